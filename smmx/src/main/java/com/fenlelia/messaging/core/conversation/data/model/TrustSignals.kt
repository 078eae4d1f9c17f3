package com.fenlelia.messaging.core.conversation.data.model

/**
 * The partner's reply-time and rating card, stored embedded in the conversation row
 * (columns solveTec_*).
 */
data class TrustSignals(
    val id: String? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val status: String? = null,
    val ratingAverage: Double? = null,
    val amountReviews: Int? = null,
    val replyTime: String? = null,
    val isVerified: Boolean? = null,
    val memberSince: String? = null,
    val location: String? = null,
)
