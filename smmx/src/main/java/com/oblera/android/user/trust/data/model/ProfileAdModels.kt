/*
 * Sets each ad's location from its region in place and returns the same ProfileListAds instance,
 * not a copy.
 */
package com.oblera.android.user.trust.data.model

import com.oblera.android.user.trust.domain.models.toLocation

fun ProfileListAds.toProfileAdsWithLocation(): ProfileListAds {
    for (ad in myAdList) {
        ad.ad.adLocation = ad.ad.adRegion.toLocation()
    }
    return this
}
