/*
 * Binary search over part of an int array, used to map a position to an index by searching G() for
 * pos + 1.
 */
package bufferutil

import kn.w_2

internal fun IntArray.binarySearchRange(
    element: Int,
    fromIndex: Int,
    toIndex: Int
): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = this[mid]

        if (midVal < element) {
            low = mid + 1
        } else if (midVal > element) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    return -(low + 1) // key not found.
}

fun w_2.segmentIndex(pos: Int): Int {
    val i = G().binarySearchRange(pos + 1, 0, H().size)
    // A miss returns -(insertion + 1), which inv() turns back into the insertion point: with G() =
    // [3, 7] and pos 3, searching 4 misses with -2 and the result is 1.
    return if (i < 0L) i.inv() else i // inv() returns the opposite bits (~)
}
