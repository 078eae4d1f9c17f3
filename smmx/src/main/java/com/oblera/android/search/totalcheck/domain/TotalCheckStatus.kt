/*
 * Describes one check outcome as color, status, label and icon strings.
 */
package com.oblera.android.search.totalcheck.domain

data class TotalCheckStatus(
    val color: String,
    val status: String,
    val label: String,
    val icon: String
)
