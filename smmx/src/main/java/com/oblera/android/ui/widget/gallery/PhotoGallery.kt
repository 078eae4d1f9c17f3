/*
 * Pages through ad photos in a view pager with a row of dot indicators. loadPhotos hands the URL
 * list to the adapter, attaches the adapter to the pager, then rebuilds one dot per page. The
 * page-selected listener from initViewPager reads indicatorList, which initDots fills afterwards.
 * clear releases the adapter and binding, after which binding-based calls do nothing.
 */
package com.oblera.android.ui.widget.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.PhotoGalleryBinding
import com.oblera.android.ui.extension.addOnPageSelectedListener
import com.oblera.android.ui.extension.drawable

class PhotoGallery @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable so that clear can drop it; every later use goes through safe calls.
     */
    private var binding: PhotoGalleryBinding? = PhotoGalleryBinding.inflate(LayoutInflater.from(context), this, true)

    private val photoGalleryAdapter by lazy { PhotoGalleryAdapter() }
    private var indicatorList: MutableList<ImageView> = ArrayList()

    private fun initDots() {
        binding?.indicatorLayout?.removeAllViews()
        indicatorList.clear()
        // size() is the adapter's last index, so this needs at least two photos; with a single
        // photo no dots are drawn.
        if (photoGalleryAdapter.size() > 0) {

            val space = resources.getDimensionPixelSize(R.dimen.space_tiny)

            // Inclusive range up to the last index: with 3 photos size() is 2, and indices 0, 1, 2
            // make three dots, the first one marked selected.
            for (index in 0..photoGalleryAdapter.size()) {
                val indicator = ImageView(context)
                setIndicatorState(indicator, index == 0)
                indicatorList.add(indicator)
                binding?.indicatorLayout?.addView(indicator)

                (indicator.layoutParams as LinearLayout.LayoutParams).apply {
                    leftMargin = space
                    rightMargin = space
                }
            }
        }
    }

    private fun initPhotoGalleryAdapter(imageUrlList: List<String>, category: Int) {
        photoGalleryAdapter.photoUrlList = imageUrlList
        photoGalleryAdapter.category = category
    }

    private fun initViewPager() {
        binding?.viewPager?.apply {
            adapter = photoGalleryAdapter
            currentItem = 0

            // On every page change each dot is redrawn, selected only at the new position.
            addOnPageSelectedListener { position ->
                for (index in 0..photoGalleryAdapter.size()) {
                    setIndicatorState(indicatorList[index], index == position)
                }
            }
        }
    }

    private fun setIndicatorState(imageView: ImageView, selected: Boolean) {
        val drawableInt = if (selected) R.drawable.indicator_dot_selected else R.drawable.indicator_dot
        imageView.setImageDrawable(context.drawable(drawableInt))
    }

    fun clear() {
        photoGalleryAdapter.setOnPhotoItemSelectedListener = null
        binding?.viewPager?.adapter = null
        binding = null
    }

    fun loadPhotos(imageUrlList: List<String>, category: Int = 0) {
        // An empty list leaves the previous photos and dots untouched.
        if (imageUrlList.isNotEmpty()) {
            initPhotoGalleryAdapter(imageUrlList, category)
            initViewPager()
            initDots()
        }
    }

    fun setPhotoPosition(position: Int) {
        binding?.viewPager?.currentItem = position
    }

    fun setPhotoSelectedListener(function: ((Int) -> Unit)?) {
        photoGalleryAdapter.setOnPhotoItemSelectedListener = {
            function?.invoke(it)
        }
    }
}
