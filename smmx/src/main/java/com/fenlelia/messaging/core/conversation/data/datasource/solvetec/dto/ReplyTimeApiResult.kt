/*
 * Carries optional localized reply-time text from the trust-signals response.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto

data class ReplyTimeApiResult(
    val localized: String?,
)
