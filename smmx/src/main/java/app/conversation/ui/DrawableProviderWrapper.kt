/*
 * Loads a drawable for a context and resource id through ContextCompat, and is open so a subclass
 * can replace how drawables are obtained.
 */
package app.conversation.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Resolves a drawable resource for a message bubble. */
open class DrawableProviderWrapper {
    open fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)
}
