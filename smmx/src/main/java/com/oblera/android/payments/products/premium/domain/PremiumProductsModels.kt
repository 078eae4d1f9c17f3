/*
 * Converts premium and upsell domain models into entity classes from the data.room package using
 * one-way extension functions that copy fields across. Nested objects go through the child
 * converters. UpsellPremiumProduct maps its ad and its payment information. The payment
 * information maps its credits, an optional token and the package list, and each package maps its
 * optional metadata, which in turn maps its optional tokens. Apart from renamed properties nothing
 * is transformed or validated, and the functions keep no state, so they can be called in any
 * order.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.payments.products.premium.data.room.PremiumProductEntity
import com.oblera.android.payments.products.premium.data.room.UpsellCreditsEntity
import com.oblera.android.payments.products.premium.data.room.UpsellMetadataEntity
import com.oblera.android.payments.products.premium.data.room.UpsellPackageEntity
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductEntity
import com.oblera.android.payments.products.premium.data.room.UpsellProductAdEntity
import com.oblera.android.payments.products.premium.data.room.UpsellProductPaymentInformationEntity
import com.oblera.android.payments.products.premium.data.room.UpsellTokenEntity
import com.oblera.android.payments.products.premium.data.room.UpsellTokensEntity

/**
 * The product id is stored in the entity's type field, while tag is not copied at all.
 */
fun PremiumProductItem.toPremiumProductEntity() = PremiumProductEntity(
    type = this.id,
    description = this.description,
    label = this.label,
    mostPopular = this.mostPopular,
    active = this.active,
    name = this.name,
    price = this.price,
    credits = this.credits,
    restrictedMethod = this.restrictedMethod
)

fun UpsellProductAd.toUpsellProductAdEntity() = UpsellProductAdEntity(
    adId = this.adId,
    subject = this.subject,
    thumbnail = this.thumbnail
)

fun UpsellCredits.toUpsellCreditsEntity() = UpsellCreditsEntity(
    amount = this.amount,
    description = this.description,
    title = this.title
)

fun UpsellPremiumToken.toUpsellTokenEntity() = UpsellTokenEntity(
    balance = this.balance,
    type = this.type
)

fun UpsellTokens.toUpsellTokensEntity() = UpsellTokensEntity(
    count = this.count
)

/**
 * A null tokens value stays null through the safe call, so metadata without tokens still converts.
 */
fun UpsellMetadata.toUpsellMetadataEntity() = UpsellMetadataEntity(
    paymentDetail = this.paymentDetail,
    tokens = this.tokens?.toUpsellTokensEntity()
)

/**
 * The source restrictedMethod becomes restrictedMethods, and tag is passed through without
 * conversion; null metadata yields a null metadata entity.
 */
fun UpsellPackage.toUpsellPackageEntity() = UpsellPackageEntity(
    id = this.id,
    active = this.active,
    credits = this.credits,
    description = this.description,
    label = this.label,
    mostPopular = this.mostPopular,
    name = this.name,
    price = this.price,
    restrictedMethods = this.restrictedMethod,
    tag = this.tag,
    metadata = this.metadata?.toUpsellMetadataEntity()
)

/**
 * Keeps the list's order and size, so an empty list gives an empty entity list.
 */
fun List<UpsellPackage>.toUpsellPackageEntityList(): List<UpsellPackageEntity> =
    this.map { upsellPackage -> upsellPackage.toUpsellPackageEntity() }

/**
 * upsellCredits is converted by a direct call, which Kotlin allows only on a non-null receiver,
 * whereas upsellToken is optional and maps to null when absent.
 */
fun UpsellProductPaymentInformation.toUpsellProductPaymentInformationEntity() =
    UpsellProductPaymentInformationEntity(
        title = this.title,
        description = this.description,
        paymentRequired = this.paymentRequired,
        upsellCreditsEntity = this.upsellCredits.toUpsellCreditsEntity(),
        upsellTokenEntity = this.upsellToken?.toUpsellTokenEntity(),
        upsellPackageEntityList = this.upsellPackages.toUpsellPackageEntityList()
    )

/**
 * Both the ad and the payment information are converted by direct calls, so both must be non-null
 * here.
 */
fun UpsellPremiumProduct.toUpsellPremiumProductEntity() = UpsellPremiumProductEntity(
    upsellProductAdEntity = this.upsellProductAd.toUpsellProductAdEntity(),
    upsellProductPaymentInformationEntity = this.upsellProductPaymentInformation.toUpsellProductPaymentInformationEntity()
)
