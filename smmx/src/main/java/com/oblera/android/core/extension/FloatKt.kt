/*
 * Treats a null Float as zero, giving callers a non-null value.
 */
package com.oblera.android.core.extension

fun Float?.safeFloat() = this ?: 0F
