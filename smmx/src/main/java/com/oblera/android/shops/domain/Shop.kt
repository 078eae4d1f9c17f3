package com.oblera.android.shops.domain

import com.oblera.android.core.extension.empty

/**
 * Model class for shop.
 *
 * @property id Shop id.
 * @property accountId Account id.
 * @property adIds List of ad ids.
 * @property address Shop address.
 * @property adsCounter Current ads counter.
 * @property adsRemaining Remaining shop ads.
 * @property category Shop category.
 * @property endDate Endtime for a shop.
 * @property facebookPage Facebook page url.
 * @property info Shop information.
 * @property municipality Municipality.
 * @property name Shop name.
 * @property phones List of phone numbers.
 * @property phonesWithType List of phone numbers, with phonetype.
 * @property thumbnailUrl Shop thumbnail url.
 * @property coverUrl Shop cover url.
 * @property usps List of unique selling points.
 * @property website Shop website.
 * @property packName Package name.
 * @property insertionFeeType Insertion fee type.
 * @property adsIncluded Complementary ads included with the package.
 * @property leadsIncluded Leads included with the package.
 * @property brandName Display text for the brand.
 * @property icon Url for brand icon image.
 * @property logo Url for brand logotype image.
 * @property color Brand color.
 * @property categoryLabel Display label of the category.
 */
 data class Shop(
    val id: Int,
    val accountId: String,
    val adIds: List<Int>,
    val address: String,
    val adsCounter: Int,
    val adsRemaining: Int,
    val category: String,
    val endDate: String,
    val facebookPage: String,
    val info: String,
    val municipality: String,
    val name: String,
    val phones: List<String>,
    val phonesWithType: List<PhonesWithTypeItem>,
    val thumbnailUrl: String,
    val coverUrl: String,
    val usps: List<String>,
    val website: String,
    val packName: String,
    val insertionFeeType: String,
    val adsIncluded: Int,
    val leadsIncluded: Int?,
    val brandName: String,
    val icon: String,
    val logo: String,
    val color: String,
    var categoryLabel: String = String.empty()
)
