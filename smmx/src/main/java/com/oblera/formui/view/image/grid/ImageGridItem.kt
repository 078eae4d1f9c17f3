/*
 * Binds one ImageContainer into a grid cell. It loads the picture with Glide, wires the remove and
 * refresh buttons to the card listener, sets the position label and shows or hides the loading and
 * reload indicators from the container's upload state. The label and its background depend on
 * adapterPosition, so index 0 gets the main-image text and background and every other cell gets
 * its number.
 */
package com.oblera.formui.view.image.grid

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formui.R
import com.oblera.formui.databinding.FormbuilderFieldImageGridItemBinding
import com.oblera.formui.view.image.ImageContainerCardView
import com.oblera.formui.view.image.ImagesCardViewListener

internal class ImageGridItem(
        private val binding: FormbuilderFieldImageGridItemBinding
) : ImageContainerCardView(binding.root) {

    /**
     * Read from resources on each access, so it follows the current configuration.
     */
    private val MainImageText: String
        get() = itemView.resources.getString(R.string.formbuilder_field_images_main)

    private val positionBackground: Int
        get() = if (isMainImage) MAIN_IMAGE_BACKGROUND else POSITION_BACKGROUND

    // Positions are shown one-based; the first one shows the main image label
    private val positionText: String
        get() = if (isMainImage) MainImageText else (adapterPosition + 1).toString()

    private val isMainImage: Boolean
        get() = adapterPosition == FIRST_POSITION

    override fun bindImage(controllerView: ImagesCardViewListener, image: ImageContainer) {
        onLoadImage(image)
        // Both remove buttons go through onRemove, which ignores taps while the container is
        // already being removed.
        binding.remove.apply {
            setOnClickListener {
                controllerView.onRemove(
                    image
                )
            }
        }
        binding.removeRefresh.apply {
            setOnClickListener {
                controllerView.onRemove(
                    image
                )
            }
        }
        binding.refresh.apply {
            setOnClickListener {
                controllerView.onReloadImage(
                    image
                )
            }
        }
        binding.position.text = positionText
        binding.position.background = ContextCompat.getDrawable(itemView.context, positionBackground)
        initVisibility(image)
    }

    /**
     * A local path takes precedence over a remote URL; when both are empty, no load is started.
     */
    private fun onLoadImage(container: ImageContainer) {
        if (container.hasLocalImage())
            onLoadImage(container.localPath)
        else if (container.hasRemoteImage())
            onLoadImage(container.urlPath)
    }

    /**
     * A container that is not uploaded shows the reload indicator in place of its position label.
     */
    private fun initVisibility(container: ImageContainer) {
        binding.loading.visibility = if (container.isUploading) View.VISIBLE else View.GONE
        binding.reload.visibility = if (container.isNotUploaded) View.VISIBLE else View.GONE
        binding.position.visibility = if (container.isNotUploaded) View.GONE else View.VISIBLE
    }

    private fun ImageContainer.hasLocalImage() = localPath.isNotEmpty()

    private fun ImageContainer.hasRemoteImage() = urlPath.isNotEmpty()


    /**
     * Glide resizes the image to a square with the gallery item dimension as its side and
     * center-crops it. It first shows a thumbnail at THUMBNAIL_SIZE, a 0.01 fraction of the full
     * request.
     */
    private fun onLoadImage(url: String) {
        val thumbnailSize = itemView.resources.getDimension(R.dimen.gallery_picker_item_size).toInt()
        val requestOptions = RequestOptions().override(thumbnailSize, thumbnailSize).centerCrop()

        Glide.with(itemView.context)
            .load(url)
            .thumbnail(THUMBNAIL_SIZE)
            .apply(requestOptions)
            .into(binding.image)
    }

    private fun ImagesCardViewListener.onRemove(container: ImageContainer) {
        if (!container.isRemoving) {
            onRemoveImage(container)
        }
    }

    private fun ImagesCardViewListener.onReloadImage(container: ImageContainer) {
        onRefreshImage(container)
    }

    companion object {

        const val THUMBNAIL_SIZE: Float = 0.01f
        const val FIRST_POSITION: Int = 0
        /**
         * Drawable resource ids for the position label background; the main-image one is used only
         * at FIRST_POSITION.
         */
        var POSITION_BACKGROUND: Int = R.drawable.formbuilder_image_item_background_position
        var MAIN_IMAGE_BACKGROUND: Int = R.drawable.formbuilder_image_item_background_main_image
    }
}
