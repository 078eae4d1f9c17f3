package model

/** Which parts of the seller's card (TrustSignals) a conversation shows; a default config shows them all. */
data class TrustSignalsConfig(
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
    val isLocationEnabled: Boolean = true
)
