/*
 * Supplies the gallery pages: each page is an inflated photo item loaded from its URL, used
 * directly as the pager's key object, and removed again when the pager destroys it.
 */
package com.oblera.android.ui.widget.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.oblera.android.ui.databinding.PhotoGalleryItemBinding
import com.oblera.android.ui.extension.setUrlAd
import kotlin.properties.Delegates

class PhotoGalleryAdapter : PagerAdapter() {

    /**
     * Every assignment notifies the pager, and because getItemPosition returns POSITION_NONE, all
     * existing pages are then rebuilt from the new list.
     */
    var photoUrlList: List<String> by Delegates.observable(mutableListOf()) { _, _, _ -> notifyDataSetChanged() }
    var category: Int = 0
    var setOnPhotoItemSelectedListener: ((position: Int) -> Unit)? = null

    override fun getCount() = photoUrlList.count()

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutComponent = PhotoGalleryItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        layoutComponent.photo.setUrlAd(photoUrlList[position], vertical = category)
        layoutComponent.photo.clipToOutline = true
        layoutComponent.root.setOnClickListener {
            // Pages with an empty URL ignore taps.
            if (photoUrlList[position].isNotEmpty()) setOnPhotoItemSelectedListener?.invoke(position)
        }

        container.addView(layoutComponent.root)
        return layoutComponent.root
    }

    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * Last valid index, not the item count: 3 photos give 2, and an empty list gives -1.
     */
    fun size() = count - 1
}
