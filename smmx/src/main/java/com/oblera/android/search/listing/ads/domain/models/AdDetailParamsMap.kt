/*
 * Holds the parameter keys and thresholds used to read an Ad's adDetailMap, plus extension
 * functions that turn that map into outgoing key-value data. Each reader looks up a key and takes
 * the code or label of the single AdEnum, so an absent key yields null, and each caller handles
 * that in its own way. toCredimovilInformation runs the private eligibility check and returns an
 * empty map when the check fails. toPriceRecommenderParams, toServiceHashMap and
 * toVehicleBrandModelRegdate copy fields without any check.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.categories.Ranges
import com.oblera.android.core.extension.joinToString
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString

const val CATEGORY_PARAM_KEY = "category"

const val PRICE_LABEL_PARAM_KEY = "price"

const val LOCATION_PARAM_KEY = "Ubicación"

const val VEHICLES_AD_PARAM_VEHICLE_BRAND_KEY = "vehicle_brand"

const val VEHICLES_AD_PARAM_VEHICLE_MODEL_KEY = "vehicle_model"

const val VEHICLES_AD_PARAM_VEHICLE_REGDATE_KEY = "regdate"

const val VEHICLES_AD_PARAM_VEHICLE_GEARBOX_KEY = "gearbox"

const val VEHICLES_AD_PARAM_VEHICLE_FUEL = "fuel"

const val VEHICLES_AD_PARAM_VEHICLE_MILEAGE_KEY = "mileage"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_ROOMS_KEY = "rooms"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_BATHROOMS_KEY = "bathrooms"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_PARKING_LOTS_KEY = "parking_lots"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_SIZE_KEY = "size"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_LOT_AREA_KEY = "lot_area"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_MAX_PRICE_KEY = "max_price"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_YEAR_KEY = "re_dev_year"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_CREDIT_KEY = "mortgage_credit"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_PDF_KEY = "re_dev_pdf"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_AMENITIES_KEY = "re_dev_amenities"

const val REAL_ESTATE_DEVELOPMENTS_AD_PARAM_GENERAL_FEATURES_KEY = "re_dev_general_features"

const val REAL_ESTATE_DEVELOPMENTS_ADDRESS_KEY = "address"

const val REAL_ESTATE_DEVELOPMENTS_LATITUDE_KEY = "latitude"

const val REAL_ESTATE_DEVELOPMENTS_LONGITUDE_KEY = "longitude"

const val REAL_ESTATE_DEVELOPMENTS_RE_DEV_LOCATION_KEY = "re_dev_location"

const val LIST_ID_PARAM_KEY = "listId"

const val AD_DETAIL_KEY_DOLLARS_PRICE = "dollars_price"

const val DOLLAR_SIGN = "USD $"

const val ZERO_STRING = "0"

const val ADS_INITIAL_OFFSET = 0

const val LOCATION_LEVEL_MUNICIPALITY = 1

const val MY_ADS_STATE_ACTIVE = "active"

const val MY_ADS_STATE_PENDING = "pending"

const val MY_ADS_STATE_UNPAID = "unpaid"

/**
 * Region codes that isCredimovilEligible compares against only the first entry of the ad's
 * regions.
 */
const val LOCATION_REGION_DF = 11

const val LOCATION_REGION_JAL = 16

const val VEHICLE_CREDIMOVIL_MIN_PRICE = 30000

/**
 * IntRange is inclusive at both ends, so regdates 2007 and 2018 both qualify while 2006 and 2019
 * do not.
 */
val VEHICLE_CREDIMOVIL_REGDATE_RANGE = IntRange(2007, 2018)

/**
 * Builds a fresh list of keys on every call. Compared with excludeDevelopmentsAdParamList, it adds
 * the size, lot area, year and credit keys and leaves out the PDF key.
 */
fun excludeAdUnitParamList() = listOf(
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_ROOMS_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_BATHROOMS_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_PARKING_LOTS_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_SIZE_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_LOT_AREA_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_YEAR_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_CREDIT_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_MAX_PRICE_KEY)

fun excludeDevelopmentsAdParamList() = listOf(
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_ROOMS_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_BATHROOMS_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_PARKING_LOTS_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_MAX_PRICE_KEY,
        REAL_ESTATE_DEVELOPMENTS_AD_PARAM_PDF_KEY)

/**
 * Prefers the single label, and joins the labels of multiple only when that label is empty. For
 * example, an empty single label with multiple labels Pool and Gym gives both, joined by the
 * imported joinToString.
 */
fun AdDetail.getAdParamValue() =
    single.label.ifEmpty { multiple.map { it.label }.joinToString() }

/**
 * Returns null when the key is missing. Otherwise it returns the code of the single AdEnum, which
 * is a String that callers parse themselves.
 */
fun Map<String, AdDetail>.getSingleAdParamCode(key: String) =
    get(key)?.single?.code

fun Map<String, AdDetail>.getSingleAdParamLabel(key: String) =
    get(key)?.single?.label

// Vehicle ads in the DF or JAL region, within the regdate range and above the minimum price, not published by a shop
private fun isCredimovilEligible(
    categoryCode: Int,
    regdate: Int,
    price: Int,
    regions: List<AdRegion>,
    shopId: Int
): Boolean {
    // Only the first region counts. The isNotEmpty guard stops regions[0] from throwing on an
    // empty list, and it makes such an ad ineligible.
    val isInRegion = regions.isNotEmpty() &&
        (regions[0].code == LOCATION_REGION_DF || regions[0].code == LOCATION_REGION_JAL)
    // Example: a category in the vehicle ranges, regdate 2015, price 30000, region 16 and shopId 0
    // gives true, because the >= lets the exact minimum pass. Changing shopId to 5 or regdate to
    // 2019 gives false.
    return categoryCode in Ranges.VEHICLE_AND_PICKUP_CATEGORIES &&
        regdate in VEHICLE_CREDIMOVIL_REGDATE_RANGE &&
        price >= VEHICLE_CREDIMOVIL_MIN_PRICE &&
        isInRegion &&
        shopId == 0
}

fun Ad.toCredimovilInformation(): Map<String, Any> {
    val credimovilInformation = mutableMapOf<String, Any>()
    // The code is a String parsed with toInt, so a non-numeric regdate code throws
    // NumberFormatException. A missing key skips the parse and hands null to safeInt.
    val regdate = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_REGDATE_KEY)?.toInt().safeInt()
    val brand = adDetailMap.getSingleAdParamLabel(VEHICLES_AD_PARAM_VEHICLE_BRAND_KEY).safeString()
    val model = adDetailMap.getSingleAdParamLabel(VEHICLES_AD_PARAM_VEHICLE_MODEL_KEY).safeString()
    // When the ad is not eligible, the map stays empty, so callers get no keys at all rather than
    // partial data.
    if (isCredimovilEligible(category.code, regdate, adPrice.priceValue, adRegion, shopId)) {
        credimovilInformation[LIST_ID_PARAM_KEY] = listId
        credimovilInformation[PRICE_LABEL_PARAM_KEY] = adPrice.priceValue
        credimovilInformation[VEHICLES_AD_PARAM_VEHICLE_REGDATE_KEY] = regdate
        credimovilInformation[VEHICLES_AD_PARAM_VEHICLE_BRAND_KEY] = brand
        credimovilInformation[VEHICLES_AD_PARAM_VEHICLE_MODEL_KEY] = model
    }
    return credimovilInformation
}

fun Ad.toPriceRecommenderParams(): PriceRecommenderParams {
    val params = PriceRecommenderParams()
    // A missing key gives null, and calling toString on it yields the text "null" for that field.
    // Every field here is filled whether or not the ad is eligible.
    params.carmodel = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_MODEL_KEY).toString()
    params.fuel = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_FUEL).toString()
    params.regdate = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_REGDATE_KEY).toString()
    params.carbrand = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_BRAND_KEY).toString()
    params.gearbox = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_GEARBOX_KEY).toString()
    params.mileage = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_MILEAGE_KEY).toString()
    params.price = adPrice.priceValue.toString()
    params.category = category.code.toString()
    return params
}

/**
 * Reads the key from the wrapped ad's adDetailMap and returns an empty map when that key is
 * absent.
 */
fun AdList.toServiceHashMap(developmentsAdParamKey: String): LinkedHashMap<String, Int> {
    val serviceMap = LinkedHashMap<String, Int>()
    ad.adDetailMap[developmentsAdParamKey]?.let { detail ->
        for (adEnum in detail.multiple) {
            // Entries keep the order of detail.multiple, and a repeated label overwrites the
            // earlier code. The code is trimmed before parsing, so " 3 " gives 3, but a
            // non-numeric code throws NumberFormatException.
            serviceMap[adEnum.label] = adEnum.code.trim().toInt()
        }
    }
    return serviceMap
}

/**
 * Makes the same three lookups as toCredimovilInformation but without the eligibility check, and
 * turns regdate back into a String after the safeInt fallback.
 */
fun Ad.toVehicleBrandModelRegdate(): Map<String, String> {
    val regdate = adDetailMap.getSingleAdParamCode(VEHICLES_AD_PARAM_VEHICLE_REGDATE_KEY)?.toInt().safeInt()
    val brand = adDetailMap.getSingleAdParamLabel(VEHICLES_AD_PARAM_VEHICLE_BRAND_KEY).safeString()
    val model = adDetailMap.getSingleAdParamLabel(VEHICLES_AD_PARAM_VEHICLE_MODEL_KEY).safeString()
    return mapOf(
        VEHICLES_AD_PARAM_VEHICLE_REGDATE_KEY to regdate.toString(),
        VEHICLES_AD_PARAM_VEHICLE_BRAND_KEY to brand,
        VEHICLES_AD_PARAM_VEHICLE_MODEL_KEY to model)
}
