/*
 * For each purchase in the result taken from the billing client, passes its token to h1.d.a, logs
 * the outcome and sets every sku it lists to the unspecified state in liveDataBySku, then runs
 * onComplete.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.Purchase

internal suspend fun BillingRepository.resetAllPurchasesInDebugMode(onComplete: (()->Unit)? = null) {
    val client = billingClient
    val purchasesResult = h1.d.b(client)
    val result = purchasesResult.b

    result.forEach { purchase ->
        val params = h1.g_2().apply {
            // A purchase without a token throws here, so later purchases are not processed and
            // onComplete never runs.
            this.a = purchase.purchaseToken?: throw IllegalArgumentException("Purchase token must be set")
        }
        val consumeResult = h1.d.a(client, params)
        Log.d("BillingRepository", "Consumed sku result: $consumeResult")
        purchase.skus.forEach { sku ->
            liveDataBySku[sku]?.value = Purchase.PurchaseState.UNSPECIFIED_STATE
        }
    }

    onComplete?.invoke()
}
