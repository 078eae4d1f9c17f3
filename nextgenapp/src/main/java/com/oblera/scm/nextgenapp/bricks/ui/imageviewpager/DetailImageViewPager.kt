/*
 * Compound view that wraps a ViewPager of images together with a counter label. At construction it
 * inflates its layout and attaches the adapter, plus a page listener that keeps the counter
 * current. loadImages swaps in the URLs, moves to the first page and resets the counter.
 * setSelectPagerList lets a caller receive taps along with the current index and the full URL
 * list.
 */
package com.oblera.scm.nextgenapp.bricks.ui.imageviewpager

import android.annotation.TargetApi
import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.ext.getString
import com.oblera.scm.nextgenapp.bricks.ext.setOnPageChangeListener

class DetailImageViewPager : FrameLayout {

    companion object {
        /**
         * One-based number of the page shown right after images load.
         */
        private const val INITIAL_PAGE = 1
    }

    /**
     * Created on first access, which happens in init when it is attached to the pager.
     */
    private val pagerAdapter: DetailImagePagerAdapter by lazy {
        DetailImagePagerAdapter()
    }

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        View.inflate(context, R.layout.view_pager_detail_images, this)
        findViewById<ViewPager>(R.id.viewPagerImages)
                .apply {
                    adapter = pagerAdapter
                    // Page indexes start at zero but the counter starts at one, so index 0 of 3
                    // pages shows 1 and 3.
                    setOnPageChangeListener { showCurrentPage(it + 1, pagerAdapter.count) }
                }
    }

    /**
     * The current item is read at tap time, so the callback gets the page that was actually
     * tapped.
     */
    fun setSelectPagerList(selectPager: (Int, ArrayList<String>) -> Unit) {
        pagerAdapter.selectPager = {
            val pager = findViewById<ViewPager>(R.id.viewPagerImages)
            selectPager(pager.currentItem, pagerAdapter.urlsList)
        }
    }

    fun loadImages(urlsList: ArrayList<String>) {
        pagerAdapter.urlsList = urlsList
        // The counter is set directly below rather than left to the page listener.
        findViewById<ViewPager>(R.id.viewPagerImages).currentItem = 0
        showCurrentPage(INITIAL_PAGE, urlsList.size)
    }

    /**
     * The counter_images format string receives the current page and then the total as its two
     * arguments.
     */
    private fun showCurrentPage(concurrentPage: Int, totalPages: Int) {
        findViewById<TextView>(R.id.labelCountImages)
                .text = String.format(getString(R.string.counter_images), concurrentPage, totalPages)
    }
}
