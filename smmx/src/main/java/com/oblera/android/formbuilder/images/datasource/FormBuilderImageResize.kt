/*
 * Decodes an image from a path with Glide at a requested size of 1520 by 1520 and encodes it to
 * JPEG bytes. Quality is 70 when the bitmap's allocation exceeds 2,000,000 bytes and 100
 * otherwise. getImageResizedBytes wraps this blocking work in a Single that runs it on
 * subscription.
 */
package com.oblera.android.formbuilder.images.datasource

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.BitmapCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.core.Single
import java.io.ByteArrayOutputStream

class FormBuilderImageResize(private val context: Context) {

    companion object {
        private const val IMAGE_QUALITY = 100
        private const val IMAGE_QUALITY_REDUCED = 70
        private const val MAX_IMAGE_HEIGHT: Int = 1520
        private const val MAX_IMAGE_WIDTH: Int = 1520
        private const val IMAGE_SIZE_BYTES: Int = 2000000
    }

    private fun getImageBytes(imagePath: String): ByteArray {
        // Both caches are skipped, so each call decodes the file again.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(true).priority(
            Priority.HIGH
        )

        val target = Glide.with(context)
            .asBitmap()
            .load(imagePath)
            .apply(options)
            .submit(MAX_IMAGE_HEIGHT, MAX_IMAGE_WIDTH)
        // get() blocks the calling thread until decoding finishes.
        val image = target.get() as Bitmap

        val stream = ByteArrayOutputStream()
        // Example: 1520 by 1520 pixels at 4 bytes each is 9,241,600 bytes, which is over the
        // limit, so quality 70 is used.
        if (isExceedSizeLimit(image)) {
            image.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY_REDUCED, stream)
        } else {
            image.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, stream)
        }
        Glide.with(context).clear(target)

        val imageByteArray = stream.toByteArray()
        stream.flush()
        stream.close()

        return imageByteArray
    }

    private fun isExceedSizeLimit(image: Bitmap): Boolean {
        // If the allocation size cannot be read, the image counts as within the limit and gets
        // full quality.
        return try {
            BitmapCompat.getAllocationByteCount(image) > IMAGE_SIZE_BYTES
        } catch (exception: Exception) {
            false
        }
    }

    fun getImageResizedBytes(imagePath: String): Single<ByteArray> = Single.fromCallable {
        getImageBytes(imagePath)
    }

}
