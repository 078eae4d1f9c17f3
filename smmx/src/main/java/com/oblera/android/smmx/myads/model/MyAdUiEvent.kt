/*
 * Pairs a MyAd with the MyAdTypeAction requested on it.
 */
package com.oblera.android.smmx.myads.model

import com.oblera.android.search.listing.ads.domain.models.MyAd

data class MyAdUiEvent(
        val myAd: MyAd,
        val myAdTypeAction: MyAdTypeAction
)
