/*
 * Runs a suspend block with a receiver directly on the caller's thread, without dispatching, and
 * routes its outcome to a continuation. The two start functions pass an immediate result or thrown
 * exception to the completion and, if the block suspends, leave resumption to the block; the
 * WithContext variant also installs the completion context's thread-context elements during that
 * first run. undispatchedResult instead returns the outcome to its caller after completing the
 * given ScopeCoroutine.
 */
package coroutines

import jobstate.COMPLETING_WAITING_CHILDREN
import jobstate.CompletedExceptionally
import jobstate.unboxState
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object UndispatchedCoroutine {

    @JvmStatic
    fun <R, T> startUndispatchedWithContext(
        f: suspend R.() -> T,
        r: R,
        completion: Continuation<T>,
    ) {
        // cont, not completion, is resumed below, so whatever the debug probe returns sees the
        // result.
        val cont = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                f.startCoroutineUninterceptedOrReturn(r, cont)
            } finally {
                // Restored even when the block throws, before the failure is delivered.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // engulf any exceptions
            cont.resumeWith(failure(e))
            // Returning prevents the failed start from also being resumed with a success.
            return
        }
        // A suspended block resumes cont itself later; resuming here as well would complete it
        // twice.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            cont.resumeWith(success(result as T))
        }
    }

    @JvmStatic
    fun <R, T> startUndispatched(
        f: suspend R.() -> T,
        r: R,
        completion: Continuation<T>
    ) {
        val cont = probeCoroutineCreated(completion)
        val result = try {
            f.startCoroutineUninterceptedOrReturn(r, cont)
        } catch (e: Throwable) {
            // engulf any exceptions
            cont.resumeWith(failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            cont.resumeWith(success(result as T))
        }
    }

    @JvmStatic
    fun <T, R> undispatchedResult(scope: ScopeCoroutine<T>, r: R, f: suspend R.() -> T): Any? {
        val result = try {
            // scope acts as the completion, so a later resumption after suspension completes the
            // scope directly.
            f.startCoroutineUninterceptedOrReturn(r, scope)
        } catch (e: Throwable) {
            // Wrapping the exception lets it go through makeCompletingOnce like a normal result.
            CompletedExceptionally(e)
        }
        return when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                // If children are still running the caller is told the call suspended; otherwise
                // the final state is unwrapped or its cause thrown with its stack trace recovered
                // against uCont.
                val state = scope.makeCompletingOnce(result)
                when {
                    state is CompletedExceptionally -> throw recoverStackTrace(state.cause, scope.uCont)
                    state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    else -> unboxState(state)
                }
            }
        }
    }
}
