/*
 * Loads a drawable resource as a Bitmap; both the context and the result are nullable.
 */
package app.resources

import android.content.Context
import android.graphics.Bitmap

interface BitmapExtractor {
    fun loadBitmap(context: Context?, drawableRes: Int): Bitmap?
}
