/*
 * PagerAdapter that shows one inflated image page per URL in urlsList. Assigning a new list calls
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, the pager drops and
 * rebuilds every existing page on each refresh. Each page hides its progress bar once the
 * loadImage callback runs, and forwards taps to selectPager.
 */
package com.oblera.scm.nextgenapp.bricks.ui.imageviewpager

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.ext.inflate
import com.oblera.scm.nextgenapp.bricks.ext.loadImage

import kotlin.properties.Delegates

class DetailImagePagerAdapter : PagerAdapter() {

    /**
     * Set by DetailImageViewPager; while it is null, taps on a page do nothing.
     */
    var selectPager: (() -> Unit)? = null

    var urlsList: ArrayList<String> by Delegates.observable(arrayListOf()) { prop, old, new ->
        notifyDataSetChanged()
    }

    /**
     * Returns null when the container or the inflated view is null.
     */
    override fun instantiateItem(container: ViewGroup?, position: Int): Any? {
        container?.let {
            val view = container.inflate(R.layout.image_item)
            view?.let{
                val imageView = view.findViewById<ImageView>(R.id.imageItem)
                imageView.loadImage(urlsList[position]) {
                    view.findViewById<ProgressBar>(R.id.progressImage).visibility = View.GONE
                }

                view.setOnClickListener { selectPager?.invoke() }

                container.addView(view)
                return view
            }
        }
        return null
    }

    override fun destroyItem(container: ViewGroup?, position: Int, obj: Any?) {
        // obj is the page view that instantiateItem returned, which is why the cast holds.
        container?.removeView(obj as View)
    }
    override fun getCount(): Int = urlsList.size

    /**
     * Identity match, since instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View?, obj: Any?): Boolean = view == obj

    override fun getItemPosition(`object`: Any?): Int {
        return POSITION_NONE
    }
}
