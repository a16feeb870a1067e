/*
 * Keeps the premium entitlement as LiveData, fed by a stored purchase state for each SKU, and
 * keeps that state in line with the store's answers. Construction fills one PersistedIntLiveData
 * per AppSku, seeds the value from the premium one, and launches prepareRepository. Under the
 * mutex, prepareRepository connects, loads prices into skuPrices and hands the purchases to
 * applyPurchases. applyPurchases rewrites every SKU's state and launches acknowledgePurchases for
 * completed purchases not yet acknowledged. The static coroutine bodies keep their position in a
 * label field of their own frame and run store calls on the IO dispatcher, returning to the main
 * scope for LiveData writes.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import app.store.AppSku;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.e_2;

import coroutines.CoroutineSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's one billing repository. Its value is the premium entitlement: true while the stored
 * state of PREMIUM_UNLOCK is a purchase. The store's purchases refresh that state whenever the
 * store can be asked.
 */
public final class BillingRepository extends MediatorLiveData<Boolean> implements PurchasesUpdatedListener {
    private static final String TAG = "BillingRepository";

    /**
     * Set only by setupBillingRepository; null before its first call.
     */
    public static BillingRepository instance;

    public final Context context;
    public final BillingClientImpl billingClient;
    /** Main-thread scope for the repository's work; one failure does not cancel the rest. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /** Each SKU's stored purchase state, by product id. */
    public final Map<String, PersistedIntLiveData> liveDataBySku = new HashMap<>();
    /** The store's details of each product, once it has answered. */
    public final MutableLiveData<Map<SkuItem, SkuDetails>> skuPrices = new MutableLiveData<>();
    /** Keeps two preparations from running at once. */
    public final c5.b_2 mutex = new c5.b_2();

    private BillingRepository(Context context) {
        this.context = context;
        // The repository is passed as the client's purchases listener, so updates arrive at
        // onPurchasesUpdated.
        billingClient = new BillingClientImpl(context, this);
        // Creates one stored state per product, keyed by id; consumePurchases skips any SKU id not
        // made here.
        for (AppSku sku : AppSku.values()) {
            liveDataBySku.put(sku.getId(), new PersistedIntLiveData(context, sku.getId()));
        }
        PersistedIntLiveData premium = liveDataBySku.get(AppSku.PREMIUM_UNLOCK.getId());
        // The stored state counts before anyone observes; the source keeps it current while observed.
        setValue(premium.currentValue() > 0);
        addSource(premium, new ObserverDispatcher(this, 0));
        // Launched last because the coroutine reads billingClient and mutex; by now both are set,
        // the mutex by its field initializer, which runs before this body.
        connectWithRetry();
    }

    /** The repository of this process, created on the first call. */
    public static synchronized BillingRepository setupBillingRepository(Context context) {
        // Synchronized so two threads cannot each build a repository. The application context is
        // kept because the instance lives for the whole process, and an activity held here would
        // outlive its screen.
        if (instance == null) {
            instance = new BillingRepository(context.getApplicationContext());
        }
        return instance;
    }

    public final boolean hasEntitlement() {
        // Comparing against TRUE makes a null value count as no entitlement.
        return Boolean.TRUE.equals(getValue());
    }

    /** Every update, whatever its result, refreshes all purchases from the store. */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        CoroutineSupport.launch(scope, null, (s, c) -> PurchasesUpdatedCoroutineKt.purchasesUpdatedCoroutine(this, c), 3);
    }

    /** The store went away; the next connectWithRetry binds again. */
    public final void onDisconnect() {
        Log.d(TAG, "Billing service disconnected");
    }

    /** Connects (again) and then loads the products and purchases, in the repository's scope. */
    public final void connectWithRetry() {
        CoroutineSupport.launch(scope, null, (s, c) -> prepareRepository(this, c), 3);
    }

    /** Reads the store's purchases into each SKU's stored state. */
    public final void refreshPurchases() {
        // The store call runs on the calling thread, unlike in prepareRepository, where the same
        // call goes through storeCall onto the IO dispatcher.
        applyPurchases(h1.d.b(billingClient));
    }

    /**
     * An answer other than OK changes nothing stored. Otherwise each SKU is PURCHASED if a
     * completed purchase holds it, else UNSPECIFIED_STATE, and new purchases are acknowledged.
     */
    private void applyPurchases(h1.d.Result<Purchase> answer) {
        // Returning before any write keeps the last known states when the store cannot answer, so
        // a failed query does not revoke premium.
        if (answer.a.responseCode != 0) {
            Log.w(TAG, "Purchases not refreshed: " + answer.a);
            return;
        }
        Set<String> owned = new HashSet<>();
        List<Purchase> unacknowledged = new ArrayList<>();
        // For example, one PURCHASED, unacknowledged purchase of premium_unlock gives owned =
        // {premium_unlock}, sets that SKU to PURCHASED and queues the purchase; a PENDING purchase
        // adds nothing, so its SKU falls to UNSPECIFIED_STATE.
        for (Purchase purchase : answer.b) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned.addAll(purchase.getSkus());
                if (!purchase.isAcknowledged()) {
                    unacknowledged.add(purchase);
                }
            }
        }
        // Every known SKU is written, so one missing from the answer is cleared rather than left
        // as it was.
        for (Map.Entry<String, PersistedIntLiveData> entry : liveDataBySku.entrySet()) {
            entry.getValue().setValue(owned.contains(entry.getKey())
                    ? Purchase.PurchaseState.PURCHASED : Purchase.PurchaseState.UNSPECIFIED_STATE);
        }
        if (!unacknowledged.isEmpty()) {
            // Acknowledgement runs in its own coroutine, after the states have already been
            // written.
            CoroutineSupport.launch(scope, null, (s, c) -> acknowledgePurchases(this, unacknowledged, c), 3);
        }
    }

    /** Runs one blocking call to the store off the main thread; the frame resumes with its answer. */
    private static Object storeCall(Function0<Object> call, Continuation<?> frame) {
        // The IO dispatcher keeps the blocking call off the main thread. withContext returns to
        // the caller's dispatcher, the main one for this scope, so the answer is handled back on
        // the main thread.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> call.invoke(), (Continuation<Object>) frame);
    }

    /**
     * Under the mutex: connects until the store answers (a disconnect first answers null), then,
     * if it answered OK, loads the products' details into skuPrices and the purchases.
     */
    public static Object prepareRepository(BillingRepository repository, Continuation<? super Unit> continuation) {
        PrepareRepositoryContinuation frame;
        // A frame of this type whose label has its sign bit set is taken as a resumption: the bit
        // is cleared and the saved state reused. Anything else is a new call, so a fresh frame
        // wraps the caller's continuation.
        if (continuation instanceof PrepareRepositoryContinuation
                && (((PrepareRepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PrepareRepositoryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PrepareRepositoryContinuation(repository, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Saved in the frame because locals do not survive a suspension; the steps below
                // read them from here.
                frame.repositoryRef = repository;
                frame.mutex = repository.mutex;
                // Label 1 is set before locking so that the step loop starts with connecting,
                // whether lock suspends or returns at once.
                frame.label = 1;
                if (frame.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
            // These labels only resume the steps. Their result is checked inside the try, so a
            // failure there also releases the lock.
            case 3:
            case 4:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The lock is held from here on.
        final BillingRepository repo = frame.repositoryRef;
        // Returning the suspended marker inside this block leaves the lock held across the
        // suspension; it is released only when the steps end or throw.
        try {
            ResultKt.throwOnFailure(result);
            steps:
            for (;;) {
                switch (frame.label) {
                    case 1:
                        frame.label = 2;
                        // When connect returns without suspending, control falls through to case 2
                        // with its answer, the same path a resumption takes.
                        result = BillingConnector.connect(repo.billingClient, new DisconnectCallback(repo), frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    case 2:
                        // Going back to label 1 reconnects at once, with no delay or limit in this
                        // loop.
                        if (result == null) {
                            frame.label = 1;
                            continue;
                        }
                        // A setup error ends the steps without loading products or purchases; the
                        // lock is still released below.
                        if (((e_2) result).responseCode != 0) {
                            Log.w(TAG, "Billing setup failed: " + result);
                            break steps;
                        }
                        final List<String> ids = new ArrayList<>();
                        for (AppSku sku : AppSku.values()) {
                            ids.add(sku.getId());
                        }
                        frame.label = 3;
                        // Queried as one-time products ("inapp"), with one id per AppSku.
                        result = storeCall(() -> h1.d.querySkuDetails(repo.billingClient, "inapp", ids), frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    case 3:
                        // Details are matched to an AppSku by product id. Details whose id matches
                        // no AppSku are dropped, and a product the store did not return gets no
                        // entry.
                        Map<SkuItem, SkuDetails> prices = new HashMap<>();
                        for (SkuDetails details : ((h1.d.Result<SkuDetails>) result).b) {
                            for (AppSku sku : AppSku.values()) {
                                if (sku.getId().equals(details.getSku())) {
                                    prices.put(sku, details);
                                }
                            }
                        }
                        // Set before the purchases are loaded, so prices are available even if the
                        // purchases step fails.
                        repo.skuPrices.setValue(prices);
                        frame.label = 4;
                        result = storeCall(() -> h1.d.b(repo.billingClient), frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    case 4:
                        repo.applyPurchases((h1.d.Result<Purchase>) result);
                        break steps;
                }
            }
        } catch (Throwable t) {
            // Released before rethrowing so that the next connectWithRetry does not wait on a lock
            // nobody will free.
            frame.mutex.unlock(null);
            throw t;
        }
        frame.mutex.unlock(null);
        return Unit.INSTANCE;
    }

    /** Acknowledges each purchase in turn; a failed one stays for the next refresh. */
    public static Object acknowledgePurchases(BillingRepository repository, List<Purchase> purchases,
            Continuation<? super Unit> continuation) {
        AcknowledgeContinuation frame;
        if (continuation instanceof AcknowledgeContinuation
                && (((AcknowledgeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AcknowledgeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AcknowledgeContinuation(repository, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.repositoryRef = repository;
                // The iterator and the current purchase live in the frame, so after each store
                // call the loop continues where it stopped.
                frame.purchaseIterator = purchases.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (;;) {
            // Label 1 on entering the loop means a store call has just answered for
            // frame.purchase; on the first pass the label is 0 and nothing is logged.
            if (frame.label == 1) {
                Log.d(TAG, "Acknowledged " + frame.purchase.getSkus() + ": " + result);
            }
            // An empty list returns at once without any store call.
            if (!frame.purchaseIterator.hasNext()) {
                return Unit.INSTANCE;
            }
            final Purchase purchase = frame.purchase = (Purchase) frame.purchaseIterator.next();
            final BillingClientImpl client = frame.repositoryRef.billingClient;
            frame.label = 1;
            // Purchases are acknowledged one after another, each waiting for the previous answer.
            result = storeCall(() -> h1.d.acknowledgePurchase(client, purchase.getPurchaseToken()), frame);
            if (result == suspended) {
                return suspended;
            }
        }
    }

    /** Consumes each purchase in turn; a consumed one's SKUs go back to UNSPECIFIED_STATE. */
    public static Object consumePurchases(BillingRepository repository, List<Purchase> purchases,
            Continuation<? super Unit> continuation) {
        ConsumeContinuation frame;
        if (continuation instanceof ConsumeContinuation
                && (((ConsumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConsumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConsumeContinuation(repository, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.repositoryRef = repository;
                frame.purchaseIterator = purchases.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (;;) {
            // Only an OK answer (code 0) clears the SKUs; after a failed consumption they keep
            // their state.
            if (frame.label == 1 && ((BillingResult) result).responseCode == 0) {
                for (String sku : frame.purchase.getSkus()) {
                    PersistedIntLiveData state = frame.repositoryRef.liveDataBySku.get(sku);
                    // SKUs with no stored state in this repository are skipped.
                    if (state != null) {
                        state.setValue(Purchase.PurchaseState.UNSPECIFIED_STATE);
                    }
                }
            }
            if (!frame.purchaseIterator.hasNext()) {
                return Unit.INSTANCE;
            }
            final Purchase purchase = frame.purchase = (Purchase) frame.purchaseIterator.next();
            final h1.g_2 params = new h1.g_2();
            params.a = purchase.getPurchaseToken();
            final BillingClientImpl client = frame.repositoryRef.billingClient;
            frame.label = 1;
            result = storeCall(() -> h1.d.a(client, params), frame);
            if (result == suspended) {
                return suspended;
            }
        }
    }
}
