package functions

/** A function of three arguments (Kotlin's Function3). */
typealias TriFunction<A, B, C, R> = (A, B, C) -> R
