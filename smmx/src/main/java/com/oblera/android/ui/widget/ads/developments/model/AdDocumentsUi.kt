/*
 * Immutable pair of a document title and its code string, compared by value.
 */
package com.oblera.android.ui.widget.ads.developments.model

data class AdDocumentsUi(
    val title: String,
    val code: String
)
