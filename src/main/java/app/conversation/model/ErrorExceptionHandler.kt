/*
 * Forwards uncaught coroutine exceptions to the view model's errorListener, registering the
 * handler under the CoroutineExceptionHandler.Key that the caller supplies.
 */
package app.conversation.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: InboxViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errorListener.onError(exception)
    }
}
