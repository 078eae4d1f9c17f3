/*
 * Shrinks an image file in place. It decodes the file, scales it by a factor, rewrites it as JPEG
 * and, when the original had an orientation tag, restores that tag and stamps a marker in the EXIF
 * description. An exception at any step is logged, and the same File object is returned in every
 * case.
 */
package app.attachment2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.messaging.support.BitmapScaler
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class ImageOptimizer {
    fun optimize(file: File, factor: Float, quality: Int): File {
        try {
            val image = BitmapFactory.decodeFile(file.path)
            val scaledImage = BitmapScaler.scaleBitmap(image, factor)

            // Both tags must be read before the FileOutputStream below truncates the file, because
            // the rewritten JPEG carries no EXIF of its own.
            val orientation = androidx.exifinterface.media.ExifInterface(file.path)
                .getAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION)
            val optimized = androidx.exifinterface.media.ExifInterface(file.path)
                .getAttribute(androidx.exifinterface.media.ExifInterface.TAG_IMAGE_DESCRIPTION)

            // Handle optimization of image already optimize
            if (optimized == OPTIMIZATION_COMMENT) return file
            // Returning here stops an already marked file from being recompressed again on a later
            // call.
            val stream = FileOutputStream(file)
            // quality is the JPEG quality, 0 to 100, as Bitmap.compress expects.
            scaledImage.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            stream.flush()
            stream.close()
            // Add back previous EXIF to optimized image file
            orientation?.let {
                // Tags are written back only when an orientation was found, so a file without one
                // gets no marker and is recompressed again on every call.
                val previousExif =
                    androidx.exifinterface.media.ExifInterface(file.path)
                previousExif.setAttribute(
                    androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                    orientation
                )
                previousExif.setAttribute(
                    androidx.exifinterface.media.ExifInterface.TAG_IMAGE_DESCRIPTION,
                    OPTIMIZATION_COMMENT
                )
                previousExif.saveAttributes()
            }
        } catch (e: Exception) {
            Timber.tag("MESSAGING_TAG").e(e, "Error optimizing image")
        }

        return file
    }

    companion object {
        private const val OPTIMIZATION_COMMENT = "examplecorp_messaging_optimized"
    }
}
