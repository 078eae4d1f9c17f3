/*
 * Declared as fun interface, so a lambda converts to it.
 */
package app.common

/** A function of three arguments, for the lookups by item type, item id and partner id. */
fun interface Function3Ref<A, B, C, R> {
    fun apply(a: A, b: B, c: C): R
}
