/*
 * Maps a message subType to the style, tint color and drawable resource IDs the view holder
 * applies. The annotations mark which resource kind each Int must be.
 */
package systemmessage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

interface SystemMessageResources {
    @StyleRes fun getHeaderStyle(subType: String): Int

    @StyleRes fun getLinkStyle(subType: String): Int

    @StyleRes fun getTextStyle(subType: String): Int

    @StyleRes fun getSubtextStyle(subType: String): Int

    @ColorRes fun getHeaderTintColor(subType: String): Int

    @DrawableRes fun getLinkBackground(subType: String): Int

    @DrawableRes fun getLayoutBackground(subType: String): Int
}
