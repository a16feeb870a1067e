/*
 * Builds the main settings screen and gates the premium preferences behind a billing entitlement.
 * onCreatePreferences inflates the XML, then either enables the premium keys at once, or disables
 * them and wires an upsell preference plus an observer that enables them once entitlement arrives.
 * setPremiumPreferencesEnabled toggles five keys and, on the first enabled call recorded in shared
 * preferences, turns touch on. The four color preferences are collected at creation, reloaded
 * shortly after each resume and released on destroy.
 */
package app.settings

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import app.billing.BillingRepository
import app.billing.ObserverDispatcher
import app.preferences.RepositoryCallback
import app.preferences.SkuPriceObserver
import app.preferences.UnlockPreferenceTask
import app.preferences.asFlatSequence
import com.tordevan.coveprefs.MultiColorPreference
import com.tordevan.simpleplaybilling.ui.SingleSkuPreference
import com.solrinia.neonmicrocosmfree.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared-preference flag recording that the first-purchase defaults have already been applied.
 */
private const val KEY_IS_FIRST_PURCHASE_MADE = "KEY_IS_FIRST_PURCHASE_MADE"

class MainSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Null before creation and after destroy; holds only the color preferences that were actually
     * found.
     */
    private var multiColorPreferences: ArrayList<MultiColorPreference>? = null

    fun setPremiumPreferencesEnabled(enabled: Boolean) {
        arrayOf(
                R.string.key_bgColor,
                R.string.key_primaryColor,
                R.string.key_secondaryColor,
                R.string.key_tertiaryColor,
                R.string.key_touch
        ).forEach { keyResId ->
            findPreference<Preference>(getString(keyResId))?.isEnabled = enabled
        }

        if (enabled) {
            val prefs = preferenceManager.sharedPreferences
            // The flag defaults to false, and a null preferences object also passes this check.
            // For example, the first enabled call checks touch and stores true, and later calls
            // skip this block.
            if (prefs?.getBoolean(KEY_IS_FIRST_PURCHASE_MADE, false) != true) {
                // Make touching default to on for first-time purchasers.
                findPreference<TwoStatePreference>(getString(R.string.key_touch))?.isChecked = true

                preferenceManager.sharedPreferences?.let { sharedPreferences ->
                    with(sharedPreferences.edit()) {
                        putBoolean(KEY_IS_FIRST_PURCHASE_MADE, true)
                        // apply() writes asynchronously, so the flag is not on disk the moment
                        // this returns.
                        apply()
                    }
                }
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_main, null)

        findPreference<Preference>(getString(R.string.key_sendShaderLog)).apply {
            // The log preference is removed when there are no messages; otherwise, a click emails
            // the log. If the key is not found, nothing happens.
            if (ErrorLog.messages.isEmpty()) {
                this?.let {
                    it.parent?.removePreference(it)
                }
            }
            else {
                this?.onPreferenceClickListener = EmailLogClickListener(this@MainSettingsFragment)
            }
        }


        // Keys with no matching preference are dropped, so the list can hold fewer than four
        // entries. The touch key is not included.
        multiColorPreferences = arrayOf(
                R.string.key_bgColor,
                R.string.key_primaryColor,
                R.string.key_secondaryColor,
                R.string.key_tertiaryColor
        ).mapNotNullTo(ArrayList()) {
            findPreference(getString(it))
        }

        val billingRepo = BillingRepository.setupBillingRepository(requireContext())

        // The entitled path registers no observers; only the locked path below watches for a later
        // purchase.
        if (billingRepo.hasEntitlement()) {
            setPremiumPreferencesEnabled(true)
        } else {
            setPremiumPreferencesEnabled(false)


            val upsellKey = getString(R.string.key_upsell)
            findPreference<SingleSkuPreference>(upsellKey).apply {
                if (this == null) {
                    Log.w("SimpleBilling", "Cannot find SingleSkuPreference '$upsellKey'.")
                } else {
                    val activity = requireActivity()
                    if (kenBurnsEnabled && !billingRepo.hasEntitlement()) {
                        isVisible = true

                        billingRepo.skuPrices.observe(this@MainSettingsFragment, SkuPriceObserver(this, billingRepo, activity))

                        billingRepo.observe(this@MainSettingsFragment, ObserverDispatcher(this, 2))

                        // Runs UnlockPreferenceTask 5000 ms later if rippleView is non-null.
                        rippleView?.postDelayed(UnlockPreferenceTask(this, billingRepo), 5000)
                    } else {
                        isVisible = false
                    }

                }

            }
            // This observer only ever enables; a false value leaves the preferences as they are.
            billingRepo.observe(this, Observer<Boolean> { hasEntitlement ->
                if (hasEntitlement) {
                    setPremiumPreferencesEnabled(true)
                }
            })
        }

        val context = requireContext()
        // On debug builds, every leaf preference that implements RepositoryCallback receives a
        // billing repository.
        if(context.isDebugBuildOnDevice) {
            preferenceManager.preferenceScreen?.asFlatSequence()?.forEach { p ->
                (p as? RepositoryCallback)?.onRepository(BillingRepository.setupBillingRepository(context))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The coroutine is tied to the fragment's lifecycle scope; after a 150 ms delay, each
        // color preference reloads its persisted value.
        lifecycleScope.launch {
            // Shortly after resuming, reload the color preferences from their persisted values.
            delay(150)
            multiColorPreferences?.forEach { it.loadPersistedValue() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the delayed reload runs after this point, the safe call skips it.
        multiColorPreferences = null
    }
}
