/*
 * Holds the field id constant for the category field, as a compile-time string.
 */
package com.oblera.android.formbuilder.data.datasource

internal object Field {

    const val CATEGORY = "category"
}
