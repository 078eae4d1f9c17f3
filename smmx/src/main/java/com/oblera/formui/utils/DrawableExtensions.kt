/*
 * Copies a drawable via its constant state, or returns it unchanged.
 */
@file:JvmName("DrawableExtensions")

package com.oblera.formui.utils

import android.graphics.drawable.Drawable

fun Drawable.clone() =
    constantState?.newDrawable() ?: this
