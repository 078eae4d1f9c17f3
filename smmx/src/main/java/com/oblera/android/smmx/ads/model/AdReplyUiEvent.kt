/*
 * Pairs a listId with an analytics event label for one UI event.
 */
package com.oblera.android.smmx.ads.model

data class AdReplyUiEvent(
    val listId: String,
    val analyticsEventLabel: String
)
