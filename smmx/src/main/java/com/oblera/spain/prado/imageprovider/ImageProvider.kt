/*
 * Contract for loading a URL or an error image into an ImageView.
 */
package com.oblera.spain.prado.imageprovider

import android.widget.ImageView

interface ImageProvider {
    enum class ImageProviderType {
        GLIDE, CUSTOM
    }

    fun loadImage(imageUrl: String, imageView: ImageView)
    fun loadError(imageView: ImageView)
}
