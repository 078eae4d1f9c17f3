/*
 * Builds cart Products from premium items, upsell packages and coins packages, and turns Products
 * into data-layer entities together with their ads, metadata and tokens. Each builder fixes the
 * type string, and the premium builders also set a subIdentifier for a single, multiple or upsell
 * bump. Optional nested parts are mapped with safe calls, so a null metadata or null tokens stays
 * null at every level.
 */
@file:JvmName("ProductModelsKt")

package com.oblera.android.payments.shopping.cart.domain

import com.oblera.android.core.extension.empty
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.products.premium.domain.UpsellMetadata
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.payments.products.premium.domain.UpsellProductAd
import com.oblera.android.payments.products.premium.domain.UpsellTokens
import com.oblera.android.payments.shopping.cart.data.ProductEntity
import com.oblera.android.payments.shopping.cart.data.ProductMetadataEntity
import com.oblera.android.payments.shopping.cart.data.ProductTokensEntity
import com.oblera.android.payments.shopping.cart.data.SelectAdEntity

/**
 * Single-ad premium product: the amount is the item's own price, not the ad's productPrice, and
 * the one ad becomes a one-element list.
 */
fun PremiumProductItem.toProduct(
    selectAd: SelectAd,
    paymentMethodList: List<String>
): Product {
    return Product(
        type = "PREMIUM_PRODUCT",
        identifier = this.id,
        subIdentifier = "single_bump",
        name = this.name,
        label = label,
        description = description,
        paymentMethodList = paymentMethodList,
        amount = price,
        selectAds = listOf(selectAd)
    )
}

/**
 * listId is left empty and productPrice is not passed, so SelectAd's default applies; the
 * thumbnail becomes the image URL.
 */
fun UpsellProductAd.toSelectAd(): SelectAd {
    return SelectAd(
        listId = String.empty(),
        imageUrl = thumbnail,
        subject = subject,
        adId = adId
    )
}

/**
 * Upsell variant: like the single-ad builder but tagged upsell_bump, with the ad converted here
 * and metadata mapped only when present.
 */
fun UpsellPackage.toProduct(
    upsellProductAd: UpsellProductAd,
    paymentMethodList: List<String>
): Product {
    return Product(
        type = "PREMIUM_PRODUCT",
        identifier = this.id,
        subIdentifier = "upsell_bump",
        name = this.name,
        label = label,
        description = description,
        paymentMethodList = paymentMethodList,
        amount = price,
        selectAds = listOf(upsellProductAd.toSelectAd()),
        metadata = metadata?.toProductMetadata()
    )
}

fun UpsellMetadata.toProductMetadata(): ProductMetadata {
    return ProductMetadata(
        paymentDetail = paymentDetail,
        tokens = tokens?.toProductTokens()
    )
}

fun UpsellTokens.toProductTokens(): ProductTokens {
    return ProductTokens(
        count = count
    )
}

/**
 * The subtype is single_bump for exactly one ad and multiple_bump otherwise, so an empty list also
 * gives multiple_bump with an amount of 0. The amount is the sum of the ads' productPrice values
 * and ignores the item's price; for example, ads at 300 and 500 give 800.
 */
fun PremiumProductItem.toProduct(
    selectAdList: List<SelectAd>,
    paymentMethodList: List<String>
): Product {
    val productSubtype = if (selectAdList.size == 1) {
        "single_bump"
    } else {
        "multiple_bump"
    }

    val totalAmount = selectAdList.sumBy { it.productPrice }
    return Product(
        type = "PREMIUM_PRODUCT",
        identifier = id,
        subIdentifier = productSubtype,
        name = name,
        label = label,
        description = description,
        paymentMethodList = paymentMethodList,
        amount = totalAmount,
        selectAds = selectAdList
    )
}

/**
 * Token package: subIdentifier keeps its default, and no ads or metadata are attached.
 */
fun PremiumProductItem.toTokenProduct(paymentMethodList: List<String>): Product {
    return Product(
        type = "TOKENS_PACKAGE",
        identifier = id,
        name = name,
        label = label,
        description = description,
        paymentMethodList = paymentMethodList,
        amount = price
    )
}

/**
 * The description holds the points count as text; for example, 50 points gives "50".
 */
fun CoinsPackage.toProduct(paymentMethodList: List<String>): Product {
    return Product(
        type = "COINS_PACKAGE",
        identifier = id,
        name = name,
        label = label,
        description = points.toString(),
        paymentMethodList = paymentMethodList,
        amount = price
    )
}

/**
 * Copies the fields across, renaming paymentMethodList to paymentMethods, mapping each ad in list
 * order and keeping a null metadata null.
 */
fun Product.toProductEntity(): ProductEntity {
    return ProductEntity(
        type = type,
        identifier = identifier,
        subIdentifier = subIdentifier,
        name = name,
        label = label,
        description = description,
        paymentMethods = paymentMethodList,
        amount = amount,
        selectAdEntityList = selectAds.map { it.toSelectAdEntity() },
        metadata = metadata?.toProductMetadataEntity()
    )
}

/**
 * Inverse of SelectAdEntity.toSelectAd; copies all five fields.
 */
fun SelectAd.toSelectAdEntity(): SelectAdEntity {
    return SelectAdEntity(
        listId = listId,
        imageUrl = imageUrl,
        subject = subject,
        productPrice = productPrice,
        adId = adId
    )
}

fun ProductMetadata.toProductMetadataEntity(): ProductMetadataEntity {
    return ProductMetadataEntity(
        paymentDetail = paymentDetail,
        tokens = tokens?.toProductTokensEntity()
    )
}

fun ProductTokens.toProductTokensEntity(): ProductTokensEntity {
    return ProductTokensEntity(
        count = count
    )
}
