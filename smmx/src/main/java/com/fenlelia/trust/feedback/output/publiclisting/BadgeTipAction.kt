/*
 * Gson-mapped action inside a badge tip, holding a label text and a link string.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

internal data class BadgeTipAction(
    @SerializedName("text") var text: String? = null,
    @SerializedName("link") var link: String? = null
)
