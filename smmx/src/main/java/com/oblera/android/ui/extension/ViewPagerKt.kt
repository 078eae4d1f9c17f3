package com.oblera.android.ui.extension

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Call when the viewpager to listen to pages selected
 *
 * @param pageSelected fun to return the selected page
 */
fun ViewPager.addOnPageSelectedListener(pageSelected: (Int) -> Unit) {
    // Only onPageSelected is forwarded. The listener is never removed, so each call adds another
    // one for the pager's lifetime.
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(position: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) { }
        override fun onPageSelected(position: Int) {
            pageSelected(position)
        }
    })
}

/**
 * Call when the viewpager to listen to pages selected
 *
 * @param f fun to return the selected page
 */
fun ViewPager2.onPageSelected(f: (Int) -> Unit) {
    // The callback is never unregistered; repeated calls stack callbacks and each fires on every
    // selection.
    this.registerOnPageChangeCallback(object :
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            f(position)
        }
    })
}
