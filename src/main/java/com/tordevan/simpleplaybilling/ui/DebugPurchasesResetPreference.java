/*
 * A preference for debug builds that, when clicked, resets all purchases through a
 * BillingRepository it receives via onRepository. The constructors hide it unless the DebugUtils
 * checks pass, and give it a default title. onClick checks debug mode again against the
 * repository's context, then launches a ResetPurchasesCoroutine on the repository's scope.
 * onBindViewHolder colors the title red. A click does nothing beyond the base Preference handling
 * until onRepository has been called.
 */
package com.tordevan.simpleplaybilling.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import app.billing.BillingRepository;
import app.billing.ResetPurchasesCoroutine;
import app.preferences.RepositoryCallback;

import coroutines.CoroutineSupport;

import support.DebugUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Preference that receives a [BillingRepository] instance and resets all purchases when
 * clicked in debug builds.
 *
 * Outside debug builds, this [Preference] is never visible. Its title is shown in red.
 **/
public final class DebugPurchasesResetPreference extends Preference implements RepositoryCallback {

    /**
     * Set by onRepository. While it is null, onClick only runs the base Preference click handling.
     */
    public BillingRepository repository;

    public DebugPurchasesResetPreference(Context context) throws PackageManager.NameNotFoundException {
        // Mask 14 sets bits 2, 4 and 8, so attrs becomes null, defStyleAttr becomes the
        // preferenceStyle attribute and defStyleRes becomes 0.
        this(context, null, 0, 0, 14, null);
    }

    public DebugPurchasesResetPreference(Context context, AttributeSet attrs) throws PackageManager.NameNotFoundException {
        // Mask 12 sets bits 4 and 8, so attrs is kept and both style arguments take their
        // defaults.
        this(context, attrs, 0, 0, 12, null);
    }

    public DebugPurchasesResetPreference(Context context, AttributeSet attrs, int defStyleAttr) throws PackageManager.NameNotFoundException {
        // Mask 8 replaces only defStyleRes, with 0.
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public DebugPurchasesResetPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) throws PackageManager.NameNotFoundException {
        super(context, attrs, defStyleAttr, defStyleRes);

        boolean debugMode = false;
        // The preference stays visible only if the XML did not already hide it and both debug
        // checks pass. If any check fails, debugMode stays false and the preference is hidden.
        if (isVisible()) {
            if (DebugUtils.isDebugMode(context)) {
                Context appContext = context.getApplicationContext();

                if (DebugUtils.appRunningOnDeviceAndBuildTypeIsDebug(appContext)) {
                    debugMode = true;
                }
            }
        }
        setVisible(debugMode);

        // A title given in XML is kept; only a missing title gets this default text.
        if (getTitle() == null) {
            setTitle("Reset purchases");
        }
    }

    // Applies default values for the arguments whose bits are set in mask
    public DebugPurchasesResetPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
                                         int mask, DefaultConstructorMarker marker) throws PackageManager.NameNotFoundException {
        this(context, (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? com.tordevan.coveprefs.R.attr.preferenceStyle : defStyleAttr,
                (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @Override
    public final void onRepository(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onClick() {
        super.onClick();

        BillingRepository billingRepository = repository;
        if (billingRepository != null) {
            // Handed to ResetPurchasesCoroutine. When invoked, it shows a short toast and returns
            // Unit, as Function0 requires.
            Function0 callback = new Function0() {
                public final Object invoke() {
                    Toast.makeText(getContext(), "Purchases reset", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
            };

            // The debug check is repeated against the repository's own context at click time, so
            // the reset does not rely only on the visibility set in the constructor. If the check
            // fails, nothing is launched and only a warning is logged.
            if (DebugUtils.appRunningOnDeviceAndBuildTypeIsDebug(billingRepository.context)) {
                final ResetPurchasesCoroutine resetCoroutine = new ResetPurchasesCoroutine(billingRepository, callback, null);
                CoroutineSupport.launch(billingRepository.scope, null, resetCoroutine, 3);
            } else {
                Log.w("BillingRepository", "Attempted to call resetAllPurchasesInDebugMode() when not in debug mode.");
            }
        }
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // android.R.id.title
        final View titleCandidate = holder.findViewById(16908310);
        TextView titleView = null;
        // findViewById can return null or a view that is not a TextView. In either case the title
        // keeps its theme color.
        if (titleCandidate instanceof TextView) {
            titleView = (TextView) titleCandidate;
        }

        TextView it = titleView;
        if (titleView != null) {
            // Red title text
            it.setTextColor(0xFFFF0000);
        }
    }
}
