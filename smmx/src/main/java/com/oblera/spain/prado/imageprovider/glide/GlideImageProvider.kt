/*
 * Implements ImageProvider with Glide, tied to the given activity's lifecycle; every load carries
 * the same placeholder and error drawables.
 */
package com.oblera.spain.prado.imageprovider.glide

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.spain.prado.R
import com.oblera.spain.prado.imageprovider.ImageProvider

class GlideImageProvider(activity: AppCompatActivity) : ImageProvider {
    /**
     * Built once per provider; Glide.with(activity) scopes these requests to that activity's
     * lifecycle.
     */
    private val imageRequest: RequestManager = Glide.with(activity)

    private fun getDefaultRequestOptions(): RequestOptions {
        return RequestOptions().error(R.drawable.prado_nophoto).placeholder(R.drawable.prado_placeholder)
    }

    override fun loadImage(imageUrl: String, imageView: ImageView) {
        imageRequest.load(imageUrl).apply(getDefaultRequestOptions()).into(imageView)
    }

    override fun loadError(imageView: ImageView) {
        // Goes through loadImage, so the shared placeholder and error options apply here too.
        loadImage("", imageView)
    }
}
