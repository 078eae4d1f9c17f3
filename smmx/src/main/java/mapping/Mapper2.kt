package mapping

import io.reactivex.functions.Function

/** Maps one value to another; an RxJava 2 Function, so it plugs into map(...) of a stream. */
fun interface Mapper2<A, R> : Function<A, R>
