/*
 * Maps upsell network responses into domain objects and builds category and region labels from the
 * nested responses. toUpsell is the entry point: it converts the ad and payment-information
 * branches separately. Each nested helper turns a missing optional into null, an empty value or a
 * default. The category helpers walk up at most two parent levels through
 * upsellAdCategoryResponse.
 */
package com.oblera.android.formbuilder.insert.data

import com.oblera.android.core.analytics.getVerticalAd
import com.oblera.android.core.extension.safeInt
import com.oblera.android.formbuilder.insert.domain.Metadata
import com.oblera.android.formbuilder.insert.domain.TagProductPackage
import com.oblera.android.formbuilder.insert.domain.Tokens
import com.oblera.android.formbuilder.insert.domain.Upsell
import com.oblera.android.formbuilder.insert.domain.UpsellAccountCredits
import com.oblera.android.formbuilder.insert.domain.UpsellAd
import com.oblera.android.formbuilder.insert.domain.UpsellPaymentInformation
import com.oblera.android.formbuilder.insert.domain.UpsellProductPackage
import com.oblera.android.formbuilder.insert.domain.UpsellToken
import com.oblera.android.formbuilder.model.createImageUrl

/**
 * Returns true only when the category has both a parent and a grandparent, so it sits three levels
 * deep. A null argument gives false.
 */
internal fun validateSubCategory(categoryResponse: UpsellAdCategoryResponse?): Boolean =
    categoryResponse?.upsellAdCategoryResponse?.upsellAdCategoryResponse != null

/**
 * Builds a breadcrumb from the top ancestor down. For example, grandparent A, parent B and self C
 * give "A > B > C". Without a grandparent, the breadcrumb starts at the parent.
 */
internal fun UpsellAdCategoryResponse.toUpsellCategoryTree(): String {
    return StringBuilder().apply {
        val grandFatherCategoryResponse = upsellAdCategoryResponse?.upsellAdCategoryResponse
        if (grandFatherCategoryResponse != null) {
            append(grandFatherCategoryResponse.label)
            append(" > ")
        }
        val fatherCategoryResponse = upsellAdCategoryResponse
        append(fatherCategoryResponse?.label)
        append(" > ")
        append(label)
    }.toString()
}

/**
 * The keys shift with depth. At three levels, the node is the subcategory, its parent the category
 * and the grandparent the main category. At two levels, the node is the category and its parent
 * the main category. Missing parent labels become empty strings.
 */
internal fun UpsellAdCategoryResponse.toCategoryMap(): Map<String, String> = mutableMapOf<String, String>().apply {
    put("vertical", getVerticalAd(code.toInt()))

    if (validateSubCategory(this@toCategoryMap)) {
        put("subcategory", label)
        put("category", upsellAdCategoryResponse?.label ?: "")
        put("main_category", upsellAdCategoryResponse?.upsellAdCategoryResponse?.label ?: "")
    } else {
        put("category", label)
        put("main_category", upsellAdCategoryResponse?.label ?: "")
    }
}


/**
 * Only the labels are kept, under the fixed keys that toUpsellAd stores as regionMap.
 */
private fun createRegionMap(
    region: UpsellRegionResponse,
    municipality: UpsellRegionResponse,
    area: UpsellRegionResponse
): Map<String, String> = mapOf(
    "region" to region.label,
    "municipality" to municipality.label,
    "area" to area.label
)

/**
 * Joins the same three labels as createRegionMap into one breadcrumb, in region, municipality,
 * area order.
 */
internal fun createRegionTree(
    region: UpsellRegionResponse,
    municipality: UpsellRegionResponse,
    area: UpsellRegionResponse
): String = "${region.label} > ${municipality.label} > ${area.label}"


internal fun UpsellResponse.toUpsell(): Upsell {
    val data = upsellDataResponse
    return Upsell(
        upsellAd = data.upsellAdResponse.toUpsellAd(),
        upsellPaymentInformation = toUpsellPaymentInformation(data.upsellPaymentInfoResponse)
    )
}

private fun toMetadata(metadataResponse: MetadataResponse) = Metadata(
    paymentDetail = metadataResponse.paymentDetail,
    tokens = metadataResponse.tokens?.let { toTokens(it) }
)

private fun toTagProductPackage(tagResponse: TagResponse) = TagProductPackage(
    slug = tagResponse.slug,
    name = tagResponse.name
)

private fun toThumbnail(adThumbnailResponse: AdThumbnailResponse): String =
    createImageUrl(adThumbnailResponse.path)

private fun toTokens(tokensResponse: TokensResponse) = Tokens(
    count = tokensResponse.count
)

private fun toUpsellCredits(upsellCreditsResponse: UpsellCreditsResponse): UpsellAccountCredits =
    UpsellAccountCredits(
        title = upsellCreditsResponse.title,
        description = upsellCreditsResponse.description,
        amount = upsellCreditsResponse.amount
    )

/**
 * A missing credits block becomes UpsellAccountCredits.empty() rather than null, while a missing
 * token stays null.
 */
private fun toUpsellPaymentInformation(upsellPaymentInfoResponse: UpsellPaymentInfoResponse) = UpsellPaymentInformation(
    paymentRequired = upsellPaymentInfoResponse.paymentRequired,
    title = upsellPaymentInfoResponse.title,
    description = upsellPaymentInfoResponse.description,
    upsellAccountCredits = upsellPaymentInfoResponse.upsellCreditsResponse?.let { toUpsellCredits(it) }
        ?: UpsellAccountCredits.empty(),
    upsellProductPackageList = upsellPaymentInfoResponse.upsellProductPackageResponseList.toUpsellProductPackageList(),
    upsellToken = upsellPaymentInfoResponse.upsellTokenResponse?.toUpsellToken()
)

/**
 * A missing label or restricted method becomes an empty string, price goes through safeInt, and
 * tag and metadata stay null when absent.
 */
private fun toUpsellProductPackage(upsellProductPackageResponse: UpsellProductPackageResponse) = UpsellProductPackage(
    id = upsellProductPackageResponse.id,
    name = upsellProductPackageResponse.name,
    label = upsellProductPackageResponse.label ?: "",
    description = upsellProductPackageResponse.description,
    mostPopular = upsellProductPackageResponse.mostPopular,
    price = upsellProductPackageResponse.price.safeInt(),
    active = upsellProductPackageResponse.active,
    credits = upsellProductPackageResponse.credits,
    tagProductPackage = upsellProductPackageResponse.tag?.let { toTagProductPackage(it) },
    restrictedMethod = upsellProductPackageResponse.restrictedMethod.orEmpty(),
    metadata = upsellProductPackageResponse.metadata?.let { toMetadata(it) }
)

private fun List<UpsellProductPackageResponse>.toUpsellProductPackageList(): List<UpsellProductPackage> =
    map { upsellProductPackageResponse -> toUpsellProductPackage(upsellProductPackageResponse) }

/**
 * A missing thumbnail becomes an empty string; otherwise its path is passed through
 * createImageUrl.
 */
internal fun UpsellAdResponse.toUpsellAd() = UpsellAd(
    adId = adId,
    subject = subject,
    thumbnail = adThumbnailResponse?.let { toThumbnail(it) }.orEmpty(),
    categoryMap = category.toCategoryMap(),
    regionMap = createRegionMap(
        region = region,
        municipality = municipality,
        area = area
    ),
    currency = price.currency,
    price = price.value
)

private fun UpsellTokenResponse.toUpsellToken() = UpsellToken(
    type = type,
    balance = balance
)

/**
 * Returns the per-field errors, or an empty list when either the data block or its list is null.
 */
internal fun AdInsertResponseError.safeFieldExceptionErrors(): List<AdInsertFieldResponseError> =
    adInsertDataResponseError?.adInsertFieldResponseErrorList ?: emptyList()
