/*
 * Readers for styled attributes that return the attribute's value when it is set and the given
 * default otherwise. Dimensions are passed through DensityConverter. Fonts are loaded from a font
 * resource or, failing that, by family name.
 */
package app.ui.view2

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build

import androidx.annotation.StyleableRes
import androidx.core.content.res.ResourcesCompat

import app.binding.DensityConverter

fun TypedArray.getColorOrDefault(
    @StyleableRes index: Int,
    defaultValue: Int? = null
): Int? = if (hasValue(index)) {
    getColor(index, 0)
} else {
    defaultValue
}

fun TypedArray.getDimensionPixelOrDefault(
    @StyleableRes index: Int,
    defaultValue: Int? = null
): Int? = if (hasValue(index)) {
    DensityConverter.convert(getDimension(index, 0.0f))
} else {
    defaultValue
}

fun TypedArray.getFontOrDefault(
    context: Context,
    @StyleableRes index: Int,
    defaultValue: Typeface? = null
): Typeface? = if (hasValue(index)) {
    // A resource id of 0 means the attribute holds a plain value rather than a resource reference.
    val resourceId = getResourceId(index, 0)
    if (resourceId != 0) { // Check if the attribute points to a "font" resource
        // Resources.getFont exists from API 26; older versions load through ResourcesCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.resources.getFont(resourceId)
        } else {
            ResourcesCompat.getFont(context, resourceId)
        }
    } else { // It references any other type of resource it might be a "font-family" string
        val result = runCatching {
            Typeface.create(getString(index), Typeface.NORMAL)
        }
        // Any exception from reading the string or creating the typeface falls back to
        // defaultValue.
        if (result.isSuccess) {
            result.getOrNull()
        } else {
            defaultValue
        }
    }
} else {
    defaultValue
}

/**
 * A set attribute that is not a resource reference reads as 0, so it also yields defaultValue.
 */
fun TypedArray.getResourceIdOrNull(
    @StyleableRes index: Int,
    defaultValue: Int? = null
): Int? = getResourceId(index, 0).takeIf { it != 0 } ?: defaultValue
