/*
 * apply only forwards to map, so implementers write map and the object works wherever a BiFunction
 * is expected.
 */
package mapping

import io.reactivex.functions.BiFunction

/**
 * Maps an API answer together with one more input (the local row, an id) to the SDK's model; an
 * RxJava 2 BiFunction, so it plugs into zipWith(...) of a stream.
 */
interface Mapper<A, B, R> : BiFunction<A, B, R> {
    fun map(a: A, b: B): R

    override fun apply(a: A, b: B): R = map(a, b)
}
