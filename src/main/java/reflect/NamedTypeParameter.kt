/*
 * A named type parameter that is also a classifier and carries annotations.
 */
package reflect

interface NamedTypeParameter<T : Any> : Classifier, Annotated {
    val name: String
}
