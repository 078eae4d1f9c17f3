/*
 * Converts the Room entities of the premium upsell product into domain objects, with one extension
 * function per entity. toUpsellPremiumProduct maps the embedded ad part and the
 * payment-information part. Payment information in turn maps its credits, its package list and its
 * optional token. Each package maps its optional metadata, and that metadata maps its optional
 * tokens. Nested entities that are null stay null through safe calls. Arguments are passed by
 * position, so each domain constructor's parameter order must match.
 */
@file:JvmName("UpsellPremiumProductEntityKt")

package com.oblera.android.payments.products.premium.data.room

import com.oblera.android.payments.products.premium.domain.UpsellCredits
import com.oblera.android.payments.products.premium.domain.UpsellMetadata
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.payments.products.premium.domain.UpsellPremiumProduct
import com.oblera.android.payments.products.premium.domain.UpsellPremiumToken
import com.oblera.android.payments.products.premium.domain.UpsellProductAd
import com.oblera.android.payments.products.premium.domain.UpsellProductPaymentInformation
import com.oblera.android.payments.products.premium.domain.UpsellTokens

/**
 * The result keeps the input's size and order, and an empty list maps to an empty list.
 */
fun List<UpsellPackageEntity>.toUpsellPackages() = map {
    it.toUpsellPackage()
}

fun UpsellCreditsEntity.toUpsellCredits() =
    UpsellCredits(
        title,
        description,
        amount
    )

fun UpsellMetadataEntity.toUpsellMetadata() =
    UpsellMetadata(
        paymentDetail,
        tokens?.toUpsellTokens()
    )

/**
 * credits, tag and restrictedMethods pass through unchanged. Swapping same-typed constructor
 * parameters such as name, label and description would silently mix them up.
 */
fun UpsellPackageEntity.toUpsellPackage() =
    UpsellPackage(
        id,
        name,
        label,
        description,
        mostPopular,
        price,
        active,
        credits,
        tag,
        restrictedMethods,
        metadata?.toUpsellMetadata()
    )

fun UpsellPremiumProductEntity.toUpsellPremiumProduct() =
    UpsellPremiumProduct(
        upsellProductAdEntity.toUpsellProductAd(),
        upsellProductPaymentInformationEntity.toUpsellProductPaymentInformation()
    )

fun UpsellProductAdEntity.toUpsellProductAd() = UpsellProductAd(adId, subject, thumbnail)

/**
 * Credits are always mapped, while the token is mapped only when present and otherwise stays null.
 */
fun UpsellProductPaymentInformationEntity.toUpsellProductPaymentInformation() = UpsellProductPaymentInformation(
    paymentRequired,
    title,
    description,
    upsellCreditsEntity.toUpsellCredits(),
    upsellPackageEntityList.toUpsellPackages(),
    upsellTokenEntity?.toUpsellPremiumToken()
)

fun UpsellTokenEntity.toUpsellPremiumToken() =
    UpsellPremiumToken(
        type,
        balance
    )

fun UpsellTokensEntity.toUpsellTokens() =
    UpsellTokens(
        count
    )
