package app.billing

// Launched from the PurchasesUpdatedListener - onPurchasesUpdated can be called by the Billing Library to notify the app
// that there is a purchase update to be handled. To handle purchase updates, we refresh purchases, which represent the state of all purchases
// belonging to the user.
internal suspend fun BillingRepository.purchasesUpdatedCoroutine() {
    // No per-purchase handling; every update triggers the same full refresh.
    refreshPurchases()
}
