/*
 * Both methods round with roundToInt, ties upward: 2.5f gives 3 and 2.4f gives 2, while NaN
 * throws.
 */
package app.binding

import kotlin.math.roundToInt

/**
 * Turns a dimension already in pixels (as a float) into the whole pixel count that views take.
 */
object DensityConverter {
    fun convert(pixels: Float): Int = pixels.roundToInt()

    fun roundToPx(pixels: Float): Int = pixels.roundToInt()
}
