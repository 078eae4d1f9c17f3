/*
 * Inflates layouts and ViewBinding objects with a LayoutInflater built from a view group's own
 * context, or from a theme-wrapped copy of an inflater. Each binding helper takes an inflate
 * function reference and feeds it the inflater, an optional parent and the attach flag.
 */
package com.oblera.android.ui.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> ViewGroup.binding(
    inflater: Function3<LayoutInflater, ViewGroup?, Boolean, T>,
    attachToRoot: Boolean = false,
): T {
    val layoutInflater: LayoutInflater = LayoutInflater.from(this.context)
    // Passing this group as parent lets the inflated root get layout params from it; with
    // attachToRoot false the caller must still add the view.
    return inflater.invoke(layoutInflater, this, attachToRoot)
}

inline fun <T : ViewBinding> ViewGroup.bindingCustomView(
    inflater: (a: LayoutInflater, b: ViewGroup) -> T
): T {
    val layoutInflater = LayoutInflater.from(this.context)
    // No attach flag is passed here, so whether the view joins this group is decided by the given
    // function.
    return inflater(layoutInflater, this)
}

fun LayoutInflater.cloneLayoutInflater(context: Context, @StyleRes themeResId: Int): LayoutInflater {
    // The clone inflates through a context wrapped with themeResId, so inflated views resolve
    // attributes from that theme.
    return cloneInContext(ContextThemeWrapper(context, themeResId))
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)
}

inline fun <T : ViewBinding> LayoutInflater.binding(
    inflater: Function3<LayoutInflater, ViewGroup?, Boolean, T>,
    viewGroup: ViewGroup? = null,
    attachToRoot: Boolean = false): T {
    return inflater.invoke(this, viewGroup, attachToRoot)
}
