/*
 * Supplies fixed resource ids for styling system messages: the view holder asks for each style,
 * color and drawable by subtype on every bind, and because the class is open a subclass can
 * override single getters while keeping the rest.
 */
package systemmessage

import systemmessage.R
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Ignores the subtype and returns the same style, color and drawable for every system message.
 */
open class DefaultSystemMessageResources : SystemMessageResources {

    /**
     * Returns a color resource id, not a resolved color; the view holder resolves it with
     * ContextCompat.getColor before tinting the header image.
     */
    @ColorRes override fun getHeaderTintColor(subType: String): Int =
        R.color.mc_system_message_header_tint

    @StyleRes override fun getTextStyle(subType: String): Int =
        R.style.McSystemMessageText

    @DrawableRes override fun getLinkBackground(subType: String): Int =
        R.drawable.mc_system_message_link_background

    @StyleRes override fun getSubtextStyle(subType: String): Int =
        R.style.McSystemMessageSubtext

    /**
     * Used for the whole message layout, unlike the link background, which applies only to the
     * link view.
     */
    @DrawableRes override fun getLayoutBackground(subType: String): Int =
        R.drawable.mc_system_message_background

    @StyleRes override fun getHeaderStyle(subType: String): Int =
        R.style.McSystemMessageHeader

    @StyleRes override fun getLinkStyle(subType: String): Int =
        R.style.McSystemMessageLink
}
