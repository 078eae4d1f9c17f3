/*
 * Gson maps the badge status strings ENABLED and DISABLED onto these two constants.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

internal enum class BadgeStatus {
    @SerializedName("ENABLED")
    ENABLED,
    @SerializedName("DISABLED")
    DISABLED
}
