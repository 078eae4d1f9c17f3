/*
 * Describes an annotated callable by its name, parameters, types and modifiers. It can be invoked
 * with arguments by position through call, or with a map through callBy.
 */
package reflect

interface ReflectiveCallable<out R> : Annotated {
    val name: String
    val parameters: List<Any>
    val returnType: ReflectiveType
    val typeParameters: List<Any>
    val visibility: Visibility?
    val isFinal: Boolean
    val isOpen: Boolean
    val isAbstract: Boolean
    val isSuspend: Boolean
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any, Any?>): R
}
