/*
 * Immutable holder for a single button id string, with value-based equality.
 */
package com.oblera.android.ui.widget.ads.models

data class PredefinedMessagesUiItem(
    val buttonid: String
)
