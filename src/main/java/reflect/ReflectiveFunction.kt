/*
 * A reflective callable that is also a function type, adding the external, infix, inline and
 * operator flags.
 */
package reflect

import functions.FunctionType

interface ReflectiveFunction<out R> : ReflectiveCallable<R>, FunctionType<R> {
    override val isSuspend: Boolean
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
}
