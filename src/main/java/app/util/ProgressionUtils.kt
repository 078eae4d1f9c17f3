package app.util

// Last element reached when stepping from start towards end with the given step
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Taking each operand mod step first keeps a - b from overflowing. Start 0, end 10, step 3
    // gives 10 - 1 = 9.
    step > 0 -> if (start >= end) end else end - floorModDifference(end, start, step)
    // Start 10, end 0, step -3 gives 0 + 1 = 1, from the sequence 10, 7, 4, 1.
    step < 0 -> if (start <= end) end else end + floorModDifference(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

// (a - b) mod step, always in the range 0 until step
private fun floorModDifference(a: Int, b: Int, step: Int): Int =
    ((a.mod(step)) - (b.mod(step))).mod(step)

/**
 * For a positive divisor the result is 0 until other, e.g. -7 mod 3 is -1 + 3 = 2.
 */
private fun Int.mod(other: Int): Int {
    val r = this % other
    return if (r < 0) r + other else r
}
