/*
 * Turns a colour resource id into a packed ARGB int through ContextCompat, and is open so a
 * subclass can supply other colours.
 */
package app.conversation.ui

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Resolves a colour resource for the current theme. */
open class ColorProvider {
    @ColorInt
    open fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
