package mapping

/** Maps an API answer together with one more input (the local row, an id) to the SDK's model. */
interface Mapper<A, B, R> {
    fun map(a: A, b: B): R
}
