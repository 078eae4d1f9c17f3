/*
 * Holds one category's code, icon, label and nesting level as one value.
 */
package com.oblera.android.smmx.adinsert.model

data class AdCategoryUi(
        val code: String,
        val icon: String,
        val label: String,
        val level: Int
)
