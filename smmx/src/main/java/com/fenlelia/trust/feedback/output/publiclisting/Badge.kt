/*
 * Gson-mapped badge record holding an id, an amount, display text and an optional tip; id and
 * amount are private.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

internal data class Badge(
    @SerializedName("id") private var id: String? = null,
    @SerializedName("amount") private var amount: Int? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("tip") var tip: BadgeTip? = null
)
