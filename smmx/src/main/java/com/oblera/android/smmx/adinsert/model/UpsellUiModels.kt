/*
 * Maps the form-builder insert upsell domain objects onto the payments premium-product domain
 * types, field by field. Upsell.toUpsellPremiumProduct is the entry point: it converts the ad and
 * the payment information, which in turn converts the credits, each product package with its tag
 * and metadata, and the optional token. Nullable parts are carried through as null by safe calls
 * rather than failing.
 */
package com.oblera.android.smmx.adinsert.model

import com.oblera.android.formbuilder.insert.domain.Metadata
import com.oblera.android.formbuilder.insert.domain.TagProductPackage
import com.oblera.android.formbuilder.insert.domain.Tokens
import com.oblera.android.formbuilder.insert.domain.Upsell
import com.oblera.android.formbuilder.insert.domain.UpsellAccountCredits
import com.oblera.android.formbuilder.insert.domain.UpsellAd
import com.oblera.android.formbuilder.insert.domain.UpsellPaymentInformation
import com.oblera.android.formbuilder.insert.domain.UpsellProductPackage
import com.oblera.android.formbuilder.insert.domain.UpsellToken
import com.oblera.android.payments.products.premium.domain.Tag
import com.oblera.android.payments.products.premium.domain.UpsellCredits
import com.oblera.android.payments.products.premium.domain.UpsellMetadata
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.payments.products.premium.domain.UpsellPremiumProduct
import com.oblera.android.payments.products.premium.domain.UpsellPremiumToken
import com.oblera.android.payments.products.premium.domain.UpsellProductAd
import com.oblera.android.payments.products.premium.domain.UpsellProductPaymentInformation
import com.oblera.android.payments.products.premium.domain.UpsellTokens

/**
 * Arguments are positional, so their order must match the UpsellPackage constructor; a missing tag
 * or metadata passes through as null.
 */
fun UpsellProductPackage.toUpsellPackage() = UpsellPackage(
        id,
        name,
        label,
        description,
        mostPopular,
        price,
        active,
        credits,
        tagProductPackage?.toTag(),
        restrictedMethod,
        metadata?.toUpsellMetadata()
)

fun TagProductPackage.toTag() = Tag(
        slug,
        name
)

fun Metadata.toUpsellMetadata() = UpsellMetadata(paymentDetail, tokens?.toUpsellTokens())

fun Tokens.toUpsellTokens() = UpsellTokens(count)

fun UpsellToken.toUpsellToken() = UpsellPremiumToken(type, balance)

fun UpsellAccountCredits.toUpsellCredits() = UpsellCredits(title, description, amount)

fun List<UpsellProductPackage>.toUpsellPackageList() = map { it.toUpsellPackage() }

/**
 * Account credits and the package list are always converted, and only the token is optional; an
 * empty package list yields an empty list.
 */
fun UpsellPaymentInformation.toUpsellProductPaymentInformation() = UpsellProductPaymentInformation(
        paymentRequired,
        title,
        description,
        upsellAccountCredits.toUpsellCredits(),
        upsellProductPackageList.toUpsellPackageList(),
        upsellToken?.toUpsellToken()
)

fun UpsellAd.toUpsellProductAd() = UpsellProductAd(adId, subject, thumbnail)

/**
 * Both the ad and the payment information are non-null here, so every premium product carries
 * both.
 */
fun Upsell.toUpsellPremiumProduct() = UpsellPremiumProduct(upsellAd.toUpsellProductAd(), upsellPaymentInformation.toUpsellProductPaymentInformation())
