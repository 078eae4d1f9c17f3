/*
 * A property with no receiver, combining a getter with no arguments and the property base.
 */
package reflect

interface Property0<out V> : Getter0<V>, PropertyBase<V>
