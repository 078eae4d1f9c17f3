/*
 * Contract for loading the image at a URL into a given ImageView.
 */
package app.syrolix

import android.widget.ImageView

interface ImageLoader {
    fun loadImage(
        view: ImageView,
        url: String,
    )
}
