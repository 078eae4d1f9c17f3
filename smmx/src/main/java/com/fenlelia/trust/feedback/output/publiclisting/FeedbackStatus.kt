/*
 * Gson maps the feedback status strings ENABLED, REPORTED and DISABLED onto these three constants
 * by their serialized names.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

internal enum class FeedbackStatus {
    @SerializedName("ENABLED")
    ENABLED,

    @SerializedName("REPORTED")
    REPORTED,

    @SerializedName("DISABLED")
    DISABLED
}
