/*
 * Maps string keys to Android style, drawable and integer resource ids; keys may be null.
 */
package app.integration3

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleRes

interface IntegrationResources {
    @StyleRes
    fun getStyleId(key: String?): Int

    @DrawableRes
    fun getDrawableId(key: String?): Int

    @IntegerRes
    fun getIntegerId(key: String?): Int
}
