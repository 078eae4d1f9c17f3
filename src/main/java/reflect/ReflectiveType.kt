/*
 * A reflected type, whose only shown capability is carrying annotations.
 */
package reflect

interface ReflectiveType : Annotated
