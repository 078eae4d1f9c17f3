/*
 * Builds a Toast from a resource id or text, shows it at once and returns it so the caller can
 * still cancel it.
 */
package com.oblera.android.ui.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Creates a [Toast] instance.
 */
fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, resId, duration).apply {
        show()
    }
}

/**
 * Creates a [Toast] instance.
 */
fun Context.toast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, text, duration).apply {
        show()
    }
}

/**
 * Creates a [Toast] instance.
 */
fun Fragment.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Uses the fragment's context, which is null while the fragment is detached.
    return Toast.makeText(context, resId, duration).apply {
        show()
    }
}

/**
 * Creates a [Toast] instance.
 */
fun Fragment.toast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(context, text, duration).apply {
        show()
    }
}
