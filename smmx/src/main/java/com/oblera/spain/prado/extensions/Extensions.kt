/*
 * Helpers that inflate a layout into a ViewGroup without attaching it, forward ViewPager2 page
 * selections to a lambda, and convert string lists.
 */
package com.oblera.spain.prado.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2

fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun ViewPager2.onPageSelected(f: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            f(position)
        }
    })
}

fun List<String>.toArrayList(): ArrayList<String> {
    // Returns the same instance when it is already an ArrayList, and copies it otherwise.
    return if (this is ArrayList<String>) this else ArrayList(this)
}
