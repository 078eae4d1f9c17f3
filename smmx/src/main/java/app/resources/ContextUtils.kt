/*
 * Stateless helpers that read a view holder's context and the night-mode flag, fill the four
 * corner sizes of a shape builder, and report system bar sizes. The three bar-size functions share
 * one private lookup that resolves a named dimension from the platform's own resources.
 */
package app.resources

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel

/** Small lookups on a context that several SDK views share. */
object ContextUtils {

    fun getContext(viewHolder: RecyclerView.ViewHolder): Context = viewHolder.itemView.context

    /**
     * Masks uiMode with the night mask before comparing, so other bits packed into uiMode cannot
     * affect the result.
     */
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Android 12 wants every PendingIntent to say whether it can be changed: this one can't. */
    fun pendingIntentFlags(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags

    /** Rounds the four corners, clockwise from the top left. */
    fun setCorners(
        builder: ShapeAppearanceModel.Builder,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ): ShapeAppearanceModel.Builder = builder
        .setTopLeftCornerSize(topLeft)
        .setTopRightCornerSize(topRight)
        .setBottomLeftCornerSize(bottomLeft)
        .setBottomRightCornerSize(bottomRight)

    fun statusBarHeight(activity: Activity): Int = systemDimension(activity, "status_bar_height")

    fun navigationBarHeight(activity: Activity): Int = systemDimension(activity, "navigation_bar_height")

    fun navigationBarWidth(activity: Activity): Int = systemDimension(activity, "navigation_bar_width")

    /**
     * Looks the name up among the dimen resources of the "android" package at runtime.
     * getIdentifier returns 0 when no such resource exists, and this then returns 0 without
     * reading anything.
     */
    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
