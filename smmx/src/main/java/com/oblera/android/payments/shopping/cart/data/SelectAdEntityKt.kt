/*
 * Turns a stored SelectAdEntity back into a domain SelectAd, copying all five fields unchanged.
 */
@file:JvmName("SelectAdEntityKt")

package com.oblera.android.payments.shopping.cart.data

import com.oblera.android.payments.shopping.cart.domain.SelectAd

fun SelectAdEntity.toSelectAd() = SelectAd(
    listId = listId,
    imageUrl = imageUrl,
    subject = subject,
    productPrice = productPrice,
    adId = adId
)
