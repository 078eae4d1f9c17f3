/*
 * One cause inside a delete-ad error, as a code and its label.
 */
package com.oblera.android.smmx.myads.model

data class DeleteAdCauses(
    val code: String,
    val label: String
)
