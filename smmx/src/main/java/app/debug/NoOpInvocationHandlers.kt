/*
 * Exposes one shared InvocationHandler whose invoke ignores the proxy, method and arguments.
 */
package app.debug

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

val noOpInvocationHandler: InvocationHandler = NoOpInvocationHandler

private object NoOpInvocationHandler : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?) {}
}
