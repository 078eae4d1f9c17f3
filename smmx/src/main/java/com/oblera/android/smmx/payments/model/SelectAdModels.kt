/*
 * Builds SelectAd entries from several ad sources so they can share one selection list.
 */
package com.oblera.android.smmx.payments.model

import com.oblera.android.core.extension.empty
import com.oblera.android.formbuilder.edit.domain.AdEdit
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd

/**
 * Only this variant sets a price, taken from the premium product; the others leave it to
 * SelectAd's default.
 */
fun Ad.toSelectAd(premiumProduct: PremiumProductItem): SelectAd {
  return SelectAd(
      listId,
      thumbnail.getImageUrl("android_thumb"),
      subject,
      premiumProduct.price,
      adId)
}

/**
 * Produces one SelectAd per myAdList entry, all priced with the same premium product.
 */
fun MyListAds.toSelectAdList(premiumProduct: PremiumProductItem): List<SelectAd> {
  return myAdList.map {
    it.ad.toSelectAd(premiumProduct)
  }
}

fun Ad.toSelectAd() = SelectAd(
    listId,
    imageUrl = thumbnail.getImageUrl("android_thumb"),
    subject = subject,
    adId = adId)

fun ExpiredAd.toSelectAd() = SelectAd(
    listId,
    imageUrl = image,
    subject = subject,
    adId = adId)

/**
 * AdEdit supplies no list id here, so String.empty() is passed.
 */
fun AdEdit.toSelectAd() = SelectAd(
    String.empty(),
    imageUrl = thumbnail,
    subject = subject,
    adId = adId)
