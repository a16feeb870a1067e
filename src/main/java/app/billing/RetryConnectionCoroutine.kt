package app.billing

// Reconnects only if the billing client is not ready yet.
internal suspend fun BillingRepository.retryConnectionCoroutine() {
    // Skipping when ready avoids reconnecting a client that is already usable.
    if (!billingClient.isReady) {
        connectWithRetry()
    }
}
