package com.fenlelia.messaging.core.conversation.data.datasource.dto

import app.autoreply.model.Timeframes
import cg.c

data class AutoReplyConfigurationApiResult(
    @c("enabled") val enabled: Boolean,
    @c("message") val message: String?,
    @c("scheduleType") val scheduleType: String?,
    @c("timeframes") val timeframes: Timeframes?,
)
