/*
 * The common base for properties, which makes each one a reflective callable returning V.
 */
package reflect

interface PropertyBase<out V> : ReflectiveCallable<V>
