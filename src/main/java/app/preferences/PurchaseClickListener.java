/*
 * Starts a purchase when a preference is tapped: it wraps the one SkuDetails it holds in a list,
 * checks that list, fills a BillingFlowParams, then tests the billing client's readiness and
 * capability flags and returns early with a reported BillingResult at the first one that is
 * missing. When the client supports extra params it builds a request Bundle from the params, each
 * SKU's JSON fields and the host Activity's intent, and picks an API version; otherwise it uses
 * the plain buy-intent callable. The chosen callable runs through billingClient.executeAsync, and
 * the calling thread waits up to 5000 ms for the result Bundle, whose BUY_INTENT is handed to
 * ProxyBillingActivity.
 */
package app.preferences;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.Preference;

import app.billing.BillingRepository;

import buyintent.BuyIntentCallable;
import buyintent.BuyIntentExtraParamsCallable;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetailsParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import playbilling.BillingHelper;
import playbilling.ImmutableList;
import playbilling.ImmutableListIterator;
import playbilling.RegularImmutableList;

/**
 * The repository, host Activity and SKU are fixed at construction, so every click on one instance
 * starts a flow for the same SKU through the same client.
 */
public final class PurchaseClickListener implements Preference.OnPreferenceClickListener {
    public final Activity activity;
    public final SkuDetails skuDetails;
    public final BillingRepository repository;

    public PurchaseClickListener(BillingRepository billingRepository, Activity activity, SkuDetails skuDetails) {
        this.repository = billingRepository;
        this.activity = activity;
        this.skuDetails = skuDetails;
    }

    /**
     * Returns true on every click, so the click counts as handled whether the flow started or a
     * failure was reported.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) { launchBillingFlow(preference); return true; }

    /**
     * Readiness, capability, response-code and exception failures end in
     * billingClient.reportResult followed by a return rather than a thrown exception; only the
     * argument checks at the top throw.
     */
    public final void launchBillingFlow(Preference preference) {
        BillingRepository billingRepository = this.repository;
        Activity activity = this.activity;
        SkuDetails skuDetails = this.skuDetails;
        // These fail fast with an exception naming the captured value if the repository, Activity,
        // SKU or clicked preference is null.
        Intrinsics.checkNotNullParameter(billingRepository, "$billingRepository");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(skuDetails, "$skuDetails");
        Intrinsics.checkNotNullParameter(preference, "it");
        // The list always holds exactly one element here, so the empty check passes and the
        // multi-SKU block below is skipped; the checks still state the rules a longer list would
        // have to meet.
        ArrayList skuDetailsList = new ArrayList();
        skuDetailsList.add(skuDetails);
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (skuDetailsList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        // With several SKUs each one must share the first SKU's type and package name unless
        // either side is play_pass_subs, which is exempt; e.g. subs with inapp throws, while
        // play_pass_subs with inapp passes.
        if (skuDetailsList.size() > 1) {
            SkuDetails firstDetails = (SkuDetails) skuDetailsList.get(0);
            String firstType = firstDetails.getType();
            int size = skuDetailsList.size();
            for (int i = 0; i < size; i++) {
                SkuDetails otherDetails = (SkuDetails) skuDetailsList.get(i);
                if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstType.equals(otherDetails.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String firstPackageName = firstDetails.getPackageName();
            int sizeForPackages = skuDetailsList.size();
            for (int i = 0; i < sizeForPackages; i++) {
                SkuDetails otherDetails = (SkuDetails) skuDetailsList.get(i);
                if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstPackageName.equals(otherDetails.getPackageName())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // Every field is set to its default except hasSkuPackageName, which depends on the SKU and
        // later decides whether extra params are required.
        BillingFlowParams flowParams = new BillingFlowParams();
        flowParams.hasSkuPackageName = !((SkuDetails) skuDetailsList.get(0)).getPackageName().isEmpty();
        flowParams.accountId = null;
        flowParams.obfuscatedProfileId = null;
        flowParams.oldSkuPurchaseToken = null;
        flowParams.prorationMode = 0;
        flowParams.skuDetailsList = new ArrayList(skuDetailsList);
        flowParams.vrPurchaseFlow = false;
        flowParams.productDetailsParamsList = RegularImmutableList.EMPTY;
        BillingClientImpl billingClient = billingRepository.billingClient;
        // Checked before any capability flag, so a client that is not ready reports
        // SERVICE_DISCONNECTED and nothing else runs.
        if (!billingClient.isReady()) {
            billingClient.reportResult(BillingResults.SERVICE_DISCONNECTED);
            return;
        }
        // firstSkuDetails supplies the sku and type passed to either callable; firstProductParams
        // is null here because productDetailsParamsList is the empty list set above.
        ArrayList skuDetailsCopy = new ArrayList();
        skuDetailsCopy.addAll(flowParams.skuDetailsList);
        ImmutableList productDetailsList = flowParams.productDetailsParamsList;
        Iterator skuIterator = skuDetailsCopy.iterator();
        SkuDetails firstSkuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
        ImmutableListIterator productIterator = (ImmutableListIterator) productDetailsList.listIterator(0);
        ProductDetailsParams firstProductParams = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
        Objects.requireNonNull(firstSkuDetails);
        String sku = firstSkuDetails.getSku();
        String skuType = firstSkuDetails.getType();
        // Only the exact type subs needs subscription support; any other type, play_pass_subs
        // included, goes on.
        if (skuType.equals("subs") && !billingClient.subscriptionsSupported) {
            BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
            billingClient.reportResult(BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED);
            return;
        }
        // True when any field differs from its default; with the defaults above that happens only
        // when the SKU has a package name, e.g. a non-empty package name on a client without
        // extraParamsSupported reports EXTRA_PARAMS_NOT_SUPPORTED.
        boolean hasExtraParams = !(!flowParams.vrPurchaseFlow && flowParams.accountId == null && flowParams.obfuscatedProfileId == null
                && flowParams.prorationMode == 0 && !flowParams.hasSkuPackageName);
        if (hasExtraParams && !billingClient.extraParamsSupported) {
            BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
            billingClient.reportResult(BillingResults.EXTRA_PARAMS_NOT_SUPPORTED);
            return;
        }
        // Cannot fire here, since the copy holds a single SKU.
        if (skuDetailsCopy.size() > 1 && !billingClient.multiItemSupported) {
            BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
            billingClient.reportResult(BillingResults.MULTI_ITEM_NOT_SUPPORTED);
            return;
        }
        // Cannot fire here, since productDetailsList is empty.
        if (!productDetailsList.isEmpty() && !billingClient.productDetailsSupported) {
            BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            billingClient.reportResult(BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED);
            return;
        }
        // The alternative-billing flag travels in the extra-params bundle, so it needs that
        // support as well.
        boolean alternativeBilling = billingClient.alternativeBillingEnabled;
        if (alternativeBilling && !billingClient.extraParamsSupported) {
            BillingHelper.logWarn("BillingClient", "Current client doesn't support alternative billing.");
            billingClient.reportResult(BillingResults.ALTERNATIVE_BILLING_NOT_SUPPORTED);
            return;
        }
        // Exactly one callable is chosen: the extra-params callable with a built bundle, or the
        // basic one; both are paired with the client's uiHandler.
        Handler handler;
        Callable callable;
        if (billingClient.extraParamsSupported) {
            boolean api9Supported = billingClient.api9Supported;
            boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
            String libraryVersion = billingClient.libraryVersion;
            int coreCount = BillingHelper.NUMBER_OF_CORES;
            // The library version is always sent; each optional key below is added only when its
            // value is set or non-default.
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            int prorationMode = flowParams.prorationMode;
            if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(flowParams.accountId)) {
                bundle.putString("accountId", flowParams.accountId);
            }
            if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
            }
            if (flowParams.vrPurchaseFlow) {
                bundle.putBoolean("vr", true);
            }
            if (true ^ TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                bundle.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            // The pending-purchases flag needs both API 9 support and pending purchases enabled on
            // the client.
            if (api9Supported && pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (alternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            // The per-SKU lists get one entry per SKU even when the value is empty, so index i in
            // each list refers to the same SKU; each list is added only if at least one SKU had a
            // value, while skuDetailsTokens collects non-empty tokens alone.
            if (!skuDetailsCopy.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                ArrayList<String> serializedDocids = new ArrayList<>();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                boolean hasSerializedDocid = false;
                for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsCopy) {
                    if (!details.parsedJson.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(details.parsedJson.optString("skuDetailsToken"));
                    }
                    // optString gives an empty string and optInt gives 0 for a missing key, which
                    // is what the has flags test; the camelCase token key falls back to the
                    // snake_case one when empty.
                    String offerIdToken = details.parsedJson.optString("offerIdToken");
                    if (offerIdToken.isEmpty()) {
                        offerIdToken = details.parsedJson.optString("offer_id_token");
                    }
                    String offerId = details.parsedJson.optString("offer_id");
                    int offerType = details.parsedJson.optInt("offer_type");
                    String serializedDocid = details.parsedJson.optString("serializedDocid");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    // An offer_type of 0 counts as absent.
                    hasOfferType |= offerType != 0;
                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                    serializedDocids.add(serializedDocid);
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (hasOfferIdToken) {
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                if (hasSerializedDocid) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                }
                // The first SKU already travels as the callable's sku argument, so only SKUs from
                // index 1 on go into additionalSkus and additionalSkuTypes; e.g. three SKUs give
                // two entries in each.
                if (skuDetailsCopy.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsCopy.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsCopy.size() - 1);
                    for (int i = 1; i < skuDetailsCopy.size(); i++) {
                        additionalSkus.add(((SkuDetails) skuDetailsCopy.get(i)).getSku());
                        additionalSkuTypes.add(((SkuDetails) skuDetailsCopy.get(i)).getType());
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                if (productDetailsList.size() > 0) {
                    ProductDetailsParams productParams = (ProductDetailsParams) productDetailsList.get(0);
                    throw null;
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // Tested after the bundle is built because the offer-token list is present only when
            // some SKU carried a token; the client then needs offer-token support.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                billingClient.reportResult(BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED);
                return;
            }
            boolean skuPackageNameSet;
            // skuPackageNameSet records whether the bundle names the package, which gates API
            // version 15 below.
            if (!TextUtils.isEmpty(firstSkuDetails.getPackageName())) {
                bundle.putString("skuPackageName", firstSkuDetails.getPackageName());
                skuPackageNameSet = true;
            } else {
                if (firstProductParams != null) {
                    throw null;
                }
                skuPackageNameSet = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // A null intent is only logged; an intent with a non-empty PROXY_PACKAGE extra adds
            // that package and its installed versionName, or "package not found" when the
            // PackageManager has no such package, without failing the flow.
            Intent intent = activity.getIntent();
            if (intent == null) {
                BillingHelper.logWarn("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", stringExtra);
                try {
                    bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException notFound) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Newest buy-intent API version the client supports for this request.
            int apiVersion;
            // The first match wins: e.g. product details unsupported, api15Supported true and a
            // package name set gives 15; with neither api15 nor api9 it falls back to 7 for a VR
            // flow and 6 otherwise.
            if (billingClient.productDetailsSupported && !productDetailsList.isEmpty()) {
                apiVersion = 17;
            } else if (billingClient.api15Supported && skuPackageNameSet) {
                apiVersion = 15;
            } else if (billingClient.api9Supported) {
                apiVersion = 9;
            } else {
                apiVersion = flowParams.vrPurchaseFlow ? 7 : 6;
            }
            BuyIntentExtraParamsCallable extraParamsCallable = new BuyIntentExtraParamsCallable(billingClient, apiVersion, sku, skuType, flowParams, bundle);
            handler = billingClient.uiHandler;
            callable = extraParamsCallable;
        } else {
            // Without extra-params support no bundle is built; the basic callable gets only the
            // sku, its type and the fixed argument 2.
            BuyIntentCallable buyIntentCallable = new BuyIntentCallable(billingClient, sku, skuType, 2);
            handler = billingClient.uiHandler;
            callable = buyIntentCallable;
        }
        // future.get blocks the thread that handled the click for up to 5000 ms while the buy
        // intent is fetched.
        Future future = billingClient.executeAsync(callable, 5000L, null, handler);
        try {
            Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = BillingHelper.getResponseCodeFromBundle(resultBundle, "BillingClient");
            String debugMessage = BillingHelper.getDebugMessageFromBundle(resultBundle, "BillingClient");
            // Only response code 0 goes on to launch; any other code is passed back unchanged with
            // its debug message in a new BillingResult.
            if (responseCode != 0) {
                StringBuilder sb = new StringBuilder(52);
                sb.append("Unable to buy item, Error response code: ");
                sb.append(responseCode);
                BillingHelper.logWarn("BillingClient", sb.toString());
                BillingResult billingResult = new BillingResult();
                billingResult.responseCode = responseCode;
                billingResult.debugMessage = debugMessage;
                billingClient.reportResult(billingResult);
                return;
            } else {
                // The PendingIntent under BUY_INTENT is forwarded to ProxyBillingActivity, started
                // from the host Activity; the purchase outcome is not handled in this method.
                Activity hostActivity = activity;
                Intent intent2 = new Intent(hostActivity, ProxyBillingActivity.class);
                intent2.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                hostActivity.startActivity(intent2);
            }
        } catch (CancellationException | TimeoutException timeout) {
            BillingHelper.logWarnWithThrowable("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
            billingClient.reportResult(BillingResults.SERVICE_TIMEOUT);
            return;
        } catch (Exception exception) {
            BillingHelper.logWarnWithThrowable("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
            billingClient.reportResult(BillingResults.SERVICE_DISCONNECTED);
            return;
        }
    }
}
