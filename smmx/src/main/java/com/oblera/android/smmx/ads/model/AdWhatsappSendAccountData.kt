package com.oblera.android.smmx.ads.model

/**
 * Represents the ad Whatsapp data object with the information to be shown in the ad Whatsapp chat.
 */
data class AdWhatsappSendAccountData(
    val nameLastname: String,
    val phoneNumber: String,
    val email: String
)
