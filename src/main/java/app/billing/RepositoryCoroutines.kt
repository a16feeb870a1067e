package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block RestoreClickListener launches in the repository's scope: reconnects if needed. */
class RetryConnectionCoroutine(private val repository: BillingRepository, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.retryConnectionCoroutine()
}

/** The block DebugPurchasesResetPreference launches: consumes every purchase, then [onComplete]. */
class ResetPurchasesCoroutine(private val repository: BillingRepository, private val onComplete: (() -> Unit)?,
        completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.resetAllPurchasesInDebugMode(onComplete)
}
