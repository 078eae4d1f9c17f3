package reflect

/**
 * Variance of a type argument.
 */
enum class Variance {
    /** The type argument has no variance specified, it is in an invariant position. */
    INVARIANT,

    /** The type argument is specified as `in`. */
    IN,

    /** The type argument is specified as `out`. */
    OUT
}
