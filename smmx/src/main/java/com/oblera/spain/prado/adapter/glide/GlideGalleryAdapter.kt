/*
 * Shows each url of items as one page in a RecyclerView. A bind first takes off any error view
 * that a recycled holder still carries. It then sets a callback that reacts only to a failed load,
 * and then starts loading the url. On failure a new ImageView is created, remembered on the
 * holder, laid over the page's image and handed to imageProvider.loadError.
 */
package com.oblera.spain.prado.adapter.glide

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.loader.ImageLoader
import com.oblera.spain.prado.databinding.PradoItemGalleryBinding
import com.oblera.spain.prado.imageprovider.ImageProvider
import java.io.File

/**
 * One zoomable page per image url; a page whose image fails to load shows the provider's error
 * image.
 */
class GlideGalleryAdapter(
    private val items: List<String>,
    private val imageProvider: ImageProvider
) : RecyclerView.Adapter<GlideGalleryAdapter.ViewHolder>() {

    class ViewHolder(val binding: PradoItemGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind of this holder can remove the view its failed load added.
         */
        var errorView: ImageView? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PradoItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = holder.binding.itemImage
        holder.errorView?.let { image.removeView(it) }
        holder.errorView = null
        // Set before showImage so that this load's failure reaches it.
        image.setImageLoaderCallback(object : ImageLoader.Callback {
            override fun onCacheHit(imageType: Int, image: File?) {}
            override fun onCacheMiss(imageType: Int, image: File?) {}
            override fun onStart() {}
            override fun onProgress(progress: Int) {}
            override fun onFinish() {}
            override fun onSuccess(image: File?) {}
            override fun onFail(error: Exception?) {
                imageProvider.loadError(ImageView(holder.binding.root.context).also { holder.errorView = it; holder.binding.itemImage.addView(it) })
            }
        })
        image.showImage(Uri.parse(items[position]))
    }
}
