/*
 * Holds an ad category's code together with the label shown for it.
 */
package com.oblera.android.ui.widget.home.models

data class AdCategoryUi(
    val code: String,
    val label: String
)
