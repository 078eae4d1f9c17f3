/*
 * Pages through a fixed list of image URIs in a ViewPager, each page a zoomable image loaded by
 * Glide. The inflated page view is itself the page key: instantiateItem adds and returns it,
 * isViewFromObject compares by identity, and destroyItem removes it. Drag and tap gestures on the
 * image are passed to the two callbacks, whose defaults do nothing. Separate thumbnail views can
 * be built for any position.
 */
package app.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenlelia.messaging.core.common.ui.utils.views.image.ZoomableImageView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.OnViewTapListener
import res.DimenRes
import res.LayoutIds
import res.ViewIds
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImagePagerAdapter(
    private val context: Context,
    private val items: List<Uri>,
    private val onImageMoved: (isImageAtBorder: Boolean) -> Unit = {},
    private val toggleSystemUI: () -> Unit = {}
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    fun createThumbnailView(position: Int, selected: Boolean): View {
        // The thumbnail is inflated without a parent, and its selected state drives any selector
        // in its layout.
        val imageView = LayoutInflater.from(context).inflate(LayoutIds.preview_thumbnail, null) as ImageView
        imageView.isSelected = selected
        val thumbnailSize = imageView.context.resources.getDimensionPixelSize(DimenRes.preview_thumbnail_size)
        Glide.with(imageView.context)
            .load(items[position])
            .transform(CenterCrop(), RoundedCorners(thumbnailSize))
            .into(imageView)
        return imageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(LayoutIds.picture_preview_item, container, false)
        val imageView = view.findViewById<ZoomableImageView>(ViewIds.mc_picture_preview_image_view)
        imageView.setOnViewDragListener(object : OnViewDragListener {
            override fun onDrag(dx: Float, dy: Float) {
                // On each drag step, reports whether the zoomed image has reached an edge.
                onImageMoved(imageView.isAtEdge)
            }
        })
        imageView.setOnViewTapListener(object : OnViewTapListener {
            override fun onViewTap(view: View, x: Float, y: Float) {
                toggleSystemUI()
            }
        })
        Glide.with(view.context)
            .load(items[position])
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .dontAnimate()
            .into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
