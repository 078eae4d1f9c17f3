/*
 * A property with one receiver that adds nothing beyond Property1 and PropertyBase.
 */
package reflect

interface Property2<in T, out V> : Property1<T, V>, PropertyBase<V>
