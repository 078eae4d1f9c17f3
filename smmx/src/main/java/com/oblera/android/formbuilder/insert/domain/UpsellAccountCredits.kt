/*
 * Holds a title, description and credit amount; empty() gives a placeholder with empty strings and
 * zero amount.
 */
package com.oblera.android.formbuilder.insert.domain

import com.oblera.android.core.extension.empty

data class UpsellAccountCredits(
    val title: String,
    val description: String,
    val amount: Int
) {
    companion object {
        fun empty() = UpsellAccountCredits(String.empty(), String.empty(), 0)
    }
}
