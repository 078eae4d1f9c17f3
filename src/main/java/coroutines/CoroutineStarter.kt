package coroutines

import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

object CoroutineStarter {
    @JvmStatic
    fun resumeWithUnit(startContinuation: Continuation<Unit>, completion: Continuation<*>) {
        // A failure while intercepting or dispatching reaches the completion and is also rethrown
        // to the caller.
        try {
            // intercept the start continuation & start execution
            startContinuation.intercepted().resumeCancellableWith(success(Unit))
        } catch (e: Throwable) {
            // set the caught exception as the result of the completion
            completion.resumeWithFailure(e)
        }
    }

    @JvmStatic
    fun <T> startCoroutineCancellable(
        f: suspend () -> T,
        completion: Continuation<T>,
    ) {
        try {
            // create the start continuation for completion and intercept it
            val current = f.createCoroutineUnintercepted(completion).intercepted()
            // start running
            current.resumeCancellableWith(success(Unit))
        } catch (e: Throwable) {
            completion.resumeWithFailure(e)
        }
    }

    @JvmStatic
    fun <R, T> startCoroutineCancellableWithReceiver(
        f: suspend R.() -> T,
        r: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            val current = f.createCoroutineUnintercepted(r, completion).intercepted()
            // onCancellation is forwarded to the cancellable resume; null passes no callback.
            current.resumeCancellableWith(success(Unit), onCancellation)
        } catch (e: Throwable) {
            completion.resumeWithFailure(e)
        }
    }

    // resumes with the failure, then rethrows it to the caller
    private fun Continuation<*>.resumeWithFailure(e: Throwable) {
        // The completion is failed before the throw, so a caller that catches still leaves it
        // completed.
        resumeWith(failure(e))
        throw e
    }

}
