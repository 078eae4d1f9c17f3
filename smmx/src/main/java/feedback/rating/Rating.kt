/*
 * Holds one rating option for display; hasTitle is true only when title is non-null.
 */
package feedback.rating

import android.graphics.drawable.Drawable

data class Rating(
    val id: Int,
    val image: Drawable,
    val title: String?,
    val isSelected: Boolean,
    val contentDescription: String
) {
    fun hasTitle() = title != null
}
