/*
 * Holds the auto-reply settings as a Gson request body; each property is written under the JSON
 * key named in its annotation.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import app.autoreply.model.Timeframes
import com.google.gson.annotations.SerializedName

/**
 * Only enabled must be set; message, scheduleType and timeframes may be null.
 */
data class AutoReplyConfigurationApiRequest(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("scheduleType") val scheduleType: String?,
    @SerializedName("timeframes") val timeframes: Timeframes?,
)
