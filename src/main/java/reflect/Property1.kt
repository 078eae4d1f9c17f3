/*
 * A property read from a receiver of type T, through a get method, direct invocation, or an
 * accessor function.
 */
package reflect

interface Property1<in T, out V> : PropertyBase<@UnsafeVariance V>, (T) -> V {
    fun get(receiver: T): V
    val accessor: Accessor<T, V>

    interface Accessor<in T, out V> : ReflectiveFunction<V>, (T) -> V {
    }
}
