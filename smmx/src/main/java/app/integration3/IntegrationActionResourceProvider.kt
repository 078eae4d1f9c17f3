/*
 * Maps an action style string, which may be null, to the drawable, text style and height resources
 * the action label uses.
 */
package app.integration3

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleRes

interface IntegrationActionResourceProvider {

    @DrawableRes
    fun getDrawableRes(style: String?): Int

    @StyleRes
    fun getStyleRes(style: String?): Int

    @IntegerRes
    fun getHeightRes(style: String?): Int
}
