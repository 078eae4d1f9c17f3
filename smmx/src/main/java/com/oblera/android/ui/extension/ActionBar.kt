/*
 * Sets an action bar to show a custom up indicator, with the title hidden unless requested.
 */
package com.oblera.android.ui.extension

import androidx.appcompat.app.ActionBar

fun ActionBar.displayHomeIcon(homeIndicator: Int, showTitle: Boolean = false) {
    setDisplayShowTitleEnabled(showTitle)
    setDisplayHomeAsUpEnabled(true)
    setHomeAsUpIndicator(homeIndicator)
}
