/*
 * Treats a null Boolean as false, giving callers a non-null value.
 */
package com.oblera.android.core.extension

fun Boolean?.orDefault(): Boolean {
    return this ?: false
}
