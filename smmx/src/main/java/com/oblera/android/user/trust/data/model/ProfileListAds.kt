/*
 * Holds a total ad count together with the wrapped profile ads.
 */
package com.oblera.android.user.trust.data.model

data class ProfileListAds(
    val totalAds: Int,
    val myAdList: List<ProfileAd>
)
