/*
 * Gson-mapped tip attached to a badge: its text plus an optional action carrying text and a link.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

internal data class BadgeTip(
    @SerializedName("text") var text: String? = null,
    @SerializedName("action") var action: BadgeTipAction? = null
)
