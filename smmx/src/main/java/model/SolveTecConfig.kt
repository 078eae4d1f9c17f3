package model

/**
 * Which of the partner's trust details the conversation's card shows; a detail also needs a value
 * to show.
 */
data class SolveTecConfig(
    val isNameEnabled: Boolean = true,
    val isAvatarEnabled: Boolean = true,
    val isStatusEnabled: Boolean = true,
    val isConnectedEnabled: Boolean = true,
    val isRatingEnabled: Boolean = true,
    val isRatingStarsEnabled: Boolean = true,
    val isAmountReviewsEnabled: Boolean = true,
    val isReplyTimeEnabled: Boolean = true,
    val isVerifiedEnabled: Boolean = true,
    val isMemberSinceEnabled: Boolean = true,
    val isLocationEnabled: Boolean = true,
)
