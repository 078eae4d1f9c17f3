package typography

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/**
 * Typography settings for a text view.
 *
 * @param typeface Font to use.
 * @param size Text size.
 * @param color Text color.
 */
data class FontStyle(
    val typeface: Typeface? = null,
    @Dimension
    val size: Int? = null,
    @ColorInt
    val color: Int? = null
) {
    /**
     * Each field is resolved independently, so an overlay can override only the color and keep the
     * other values from the base style.
     */
    companion object {
        /**
         * Join two [lhs] and [rhs] [FontStyle] overlays. `null` values in [rhs] default to [lhs]'s values.
         */
        public fun merge(lhs: FontStyle?, rhs: FontStyle?) = FontStyle(
            typeface = rhs?.typeface ?: lhs?.typeface,
            size = rhs?.size ?: lhs?.size,
            color = rhs?.color ?: lhs?.color
        )
    }
}
