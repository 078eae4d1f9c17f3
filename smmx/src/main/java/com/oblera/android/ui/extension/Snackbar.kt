package com.oblera.android.ui.extension

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.ui.R

/**
 * Sets the [Snackbar] background to the error color.
 */
fun Snackbar.showError(): Snackbar {
    // The color id is passed to backgroundColor, so a resource is resolved rather than a raw ARGB
    // value. Each show helper returns the same Snackbar for chaining.
    view.backgroundColor(R.color.error_snackbar)
    return this
}

/**
 * Sets the [Snackbar] background to the neutral color.
 */
fun Snackbar.showNeutral(): Snackbar {
    view.backgroundColor(R.color.neutral_snackbar)
    return this
}

/**
 * Sets the [Snackbar] background to the success color.
 */
fun Snackbar.showSuccess(): Snackbar {
    view.backgroundColor(R.color.success_snackbar)
    return this
}

/**
 * Sets the [Snackbar] background to the warning color.
 */
fun Snackbar.showWarning(): Snackbar {
    view.backgroundColor(R.color.warning_snackbar)
    return this
}

/**
 * Creates a [Snackbar] instance.
 */
fun Context.snackbar(view: View, @StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    // Every snackbar helper shows the Snackbar immediately and still returns it, so callers can
    // restyle or dismiss it afterwards.
    return Snackbar.make(view, resId, duration).apply { show() }
}

/**
 * Creates a [Snackbar] instance.
 */
fun Fragment.snackbar(@StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    // requireView throws if the fragment has no view yet or the view has been destroyed.
    return Snackbar.make(requireView(), resId, duration).apply { show() }
}

/**
 * Creates a [Snackbar] instance.
 */
fun Context.snackbar(view: View, text: CharSequence?, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    // A null text is replaced with an empty string so the snackbar still shows.
    return Snackbar.make(view, text ?: String.empty(), duration).apply { show() }
}

/**
 * Creates a [Snackbar] instance.
 */
fun Fragment.snackbar(text: CharSequence?, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    return Snackbar.make(requireView(), text ?: String.empty(), duration).apply { show() }
}
