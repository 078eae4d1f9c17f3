package com.oblera.android.ui.extension

import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Backgrounds the view.
 *
 * @param colorId
 */
fun View.backgroundColor(colorId: Int) {
    setBackgroundColor(ContextCompat.getColor(this.context, colorId))
}

/**
 * Prevent multiple clicks.
 *
 * @param debounceTime minimum time in milliseconds between two handled clicks
 * @param action block function to call on a handled click
 */
fun View.clickWithDebounce(debounceTime: Long = 1000L, action: ()->Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so wall-clock changes don't affect the window.
            // lastClickTime starts at 0, so the first click passes once uptime exceeds
            // debounceTime.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            // The timestamp is taken after action returns, so a slow action extends the window.
            // With debounceTime 1000 and action finishing at 5000 ms, the next click is accepted
            // from 6000 ms.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })

}

/**
 * Get string from context
 *
 * @param id — string id to get
 */
fun View.getString(id: Int): String {
    return context.getString(id)
}

/**
 * Get string from resource
 *
 * @param id string id to be searched
 * @param value value to be replaced in string
 */
fun View.getString(id: Int, value: Any): String {
    return context.getString(id, value)
}

/**
 * Get plural string from resource
 *
 * @param id id to be searched
 * @param value quantity of this @param id
 */
fun View.getPluralString(id: Int, value: Int): String {
    // value is passed twice: once to pick the plural form, once as the format argument.
    return context.resources.getQuantityString(id, value, value)
}

/**
 * Set view invisible
 */
fun View.hide() {
    // INVISIBLE keeps the view's layout space, unlike gone().
    this.visibility = View.INVISIBLE
}

/**
 * Set view gone
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Set the view visible
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Set visibility via Boolean value
 * @param visible
 */
fun View.setVisible(visible: Boolean) {
    // false maps to GONE, not INVISIBLE, so the layout reflows.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Is the view invisible
 *
 * @return Boolean
 */
fun View.isInvisible(): Boolean = visibility == View.INVISIBLE
