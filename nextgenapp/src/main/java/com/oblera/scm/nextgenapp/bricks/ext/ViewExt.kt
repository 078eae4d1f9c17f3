/*
 * Small extensions that let views and view groups inflate layouts, read plain, formatted and
 * plural strings from their context, and react only to page selection on a `ViewPager`.
 */
package com.oblera.scm.nextgenapp.bricks.ext

import android.support.annotation.LayoutRes
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * With the default `attachToRoot` of false, the parent supplies layout params only and the caller
 * adds the view, as `RecyclerView` requires for item views.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.getString(stringRes: Int, value: String): String =
    context.resources.getString(stringRes, value)

fun View.getString(stringRes: Int): String =
    context.getString(stringRes)

/**
 * The count is passed twice: once to choose the plural form and once as the format argument, so 3
 * picks the "other" form and fills in 3.
 */
fun View.getPluralString(stringRes: Int, value: Int): String =
    context.resources.getQuantityString(stringRes, value, value)

/**
 * Adds a listener rather than replacing one, so each call registers another callback on the pager.
 */
fun ViewPager.setOnPageChangeListener(pageSelected: (Int) -> Unit = {}) {
    val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            posºition: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            pageSelected(position)
        }
    }
    addOnPageChangeListener(pageChangeListener)
}
