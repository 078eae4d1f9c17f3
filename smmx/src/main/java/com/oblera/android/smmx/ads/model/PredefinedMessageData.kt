package com.oblera.android.smmx.ads.model

import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.user.model.Account

/**
 * Represents the predefined message data object with the information to be shown in the PredefinedMessages.
 */
data class PredefinedMessageData(
    val adList: AdList,
    val account: Account
)
