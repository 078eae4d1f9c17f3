/*
 * Supplies ImageGridItem cells for the image grid from a list of ImageContainer. Every onImage*
 * method goes through updateData, which replaces the list wholesale and redraws it with
 * notifyDataSetChanged. Only drag moves change the list in place, and each move is reported to the
 * listener.
 */
package com.oblera.formui.view.image.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formui.databinding.FormbuilderFieldImageGridItemBinding
import com.oblera.formui.view.image.ImageContainerCardView
import com.oblera.formui.view.image.ImagesCardViewListener
import com.oblera.formui.view.image.grid.helper.ItemTouchHelperAdapter
import java.util.Collections

internal class ImageGridAdapter(
        private val imagesCardViewListener: ImagesCardViewListener
) : RecyclerView.Adapter<ImageContainerCardView>(), ItemTouchHelperAdapter {

    var images: List<ImageContainer> = ArrayList()

    override fun onBindViewHolder(holder: ImageContainerCardView, position: Int) {
        holder.bindImage(imagesCardViewListener, images[position])
    }

    override fun getItemCount() = images.size
    /**
     * Ids come from each container's hashCode and work with the stable ids that the gallery view
     * turns on.
     */
    override fun getItemId(position: Int) = images[position].hashCode().toLong()

    fun onImageAdded(images: List<ImageContainer>) {
        updateData(images)
    }

    fun onImageRemoved(images: List<ImageContainer>) {
        updateData(images)
    }

    fun onImageUpdated(images: List<ImageContainer>) {
        updateData(images)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageContainerCardView {
        val itemBinding = FormbuilderFieldImageGridItemBinding.inflate(LayoutInflater.from(parent.context)
                , parent, false)
        return ImageGridItem(itemBinding)
    }

    /**
     * Shifts the dragged item one slot at a time. Moving 0 to 3 swaps (0,1), then (1,2), then
     * (2,3), so the item lands at index 3 and the items that were at 1 to 3 move up by one. The
     * listener then receives the container now at toPosition.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(images, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(images, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        imagesCardViewListener.onImageMove(images[toPosition], toPosition)
    }

    fun updateData(images: List<ImageContainer>) {
        this.images = images
        notifyDataSetChanged()
    }
}
