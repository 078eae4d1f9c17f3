/*
 * Groups the non-null rating and reply-time parts with an optional user part.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto

data class TrustSignalsApiResult(
    val rating: RatingApiResult,
    val replyTime: ReplyTimeApiResult,
    val user: UserApiResult?,
)
