/*
 * A property getter with no arguments that can also be called directly as a function.
 */
package reflect

interface Getter0<out V> : PropertyBase<V>, () -> V {
    fun get(): V
}
