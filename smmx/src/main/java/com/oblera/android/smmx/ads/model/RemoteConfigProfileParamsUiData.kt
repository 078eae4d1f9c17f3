package com.oblera.android.smmx.ads.model

/**
 * Represents the profile data object with the parameters fetched from Remote Config
 */
data class RemoteConfigProfileParamsUiData(
    val userUuid: String,
    val remoteValue: Boolean
)
