/*
 * Converts stored cart entities to domain objects, going from entity to metadata to tokens. The
 * JvmName lets Java callers reach these functions through ProductEntityKt.
 */
@file:JvmName("ProductEntityKt")

package com.oblera.android.payments.shopping.cart.data

import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.ProductMetadata
import com.oblera.android.payments.shopping.cart.domain.ProductTokens

/**
 * Copies the fields one to one, renames paymentMethods to paymentMethodList and maps each stored
 * ad through toSelectAd.
 */
internal fun ProductEntity.toProduct(): Product =
    Product(
        type = type,
        identifier = identifier,
        subIdentifier = subIdentifier,
        name = name,
        label = label,
        description = description,
        paymentMethodList = paymentMethods,
        amount = amount,
        selectAds = selectAdEntityList.map { it.toSelectAd() },
        metadata = metadata?.toProductMetadata()
    )

/**
 * Null tokens stay null rather than becoming an empty object.
 */
internal fun ProductMetadataEntity.toProductMetadata() =
    ProductMetadata(
        paymentDetail = paymentDetail,
        tokens = tokens?.toProductTokens()
    )

internal fun ProductTokensEntity.toProductTokens(): ProductTokens =
    ProductTokens(
        count = count
    )
