/*
 * Shrinks a bitmap to fit within maxImageSize on both sides while keeping its aspect ratio, and
 * never enlarges it; for example 400x200 with 100 gives ratio 0.25, so 100 and 50 go to roundToPx.
 */
package app.messaging.support

import android.graphics.Bitmap
import app.binding.DensityConverter

internal object BitmapScaler {
    fun scaleBitmap(realImage: Bitmap, maxImageSize: Float): Bitmap {
        val ratio: Float = minOf(
            (maxImageSize / realImage.width),
            (maxImageSize / realImage.height)
        )
        if (ratio >= 1.0f) return realImage

        val width = DensityConverter.roundToPx((ratio * realImage.width))
        val height = DensityConverter.roundToPx((ratio * realImage.height))
        return Bitmap.createScaledBitmap(realImage, width, height, true)
    }
}
