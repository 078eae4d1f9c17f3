/*
 * Converts search filters between plain key/value string maps, the domain FilterModelMap of Filter
 * values, and registry and storage entities. When toFilterMap and toFilterMapSingle read incoming
 * pairs, a registry map supplies each pair's label and type. In contrast,
 * toFilterMapWithLocationAndCategory builds its labels from regionList and categoriesList. A
 * numeric category id is expanded by createCategoryMap into up to three keys, category_lv0 to
 * category_lv2. toFilterTextValueMapWithChildCategory trims parent levels back out, and
 * toCategoryMap turns the levels into labelled keys. toQueryText derives a display string from the
 * query text or the category_lv2 label, plus the region label.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.analytics.getVerticalAd
import com.oblera.android.core.categories.categoriesList
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.isNumeric
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.regions.regionList
import com.oblera.android.search.search.filters.data.FilterRegistryEntity
import com.oblera.android.search.search.filters.data.datasource.FilterEntity

/**
 * Keys of the plain filter map; the category_lv keys hold the three category levels built by
 * createCategoryMap.
 */
const val REGION = "region"
const val MUNICIPALITY = "municipality"
const val QUERY = "q"
const val AREA = "area"
const val CATEGORY = "category"
const val CATEGORY_LV0 = "category_lv0"
const val CATEGORY_LV1 = "category_lv1"
const val CATEGORY_LV2 = "category_lv2"
const val MUNICIPALITY_MULTI = "municipality_multi"

const val REGION_LEVEL_ONE = "region"

/**
 * Output keys of toCategoryMap; CATEGORY_KEY shares its text with CATEGORY.
 */
const val CATEGORY_KEY = "category"
const val VERTICAL_KEY = "vertical"
const val MAIN_CATEGORY_KEY = "main_category"
const val SUBCATEGORY_KEY = "subcategory"
/**
 * Multiplies a category's first digit into its top-level id in createCategoryMap, so 2 gives 2000.
 */
const val THOUSANDS = 1000

// Ids of the top-level categories
private val mainCategories = arrayListOf(1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000)

/**
 * Prefers the QUERY text value over the CATEGORY_LV2 label and appends the REGION label when
 * present, joined by one space. For example, q "bike" with region label "North" gives "bike
 * North". With neither a query nor a category_lv2, the result is empty even if a region is set.
 */
fun FilterModelMap.toQueryText(): String {
    val text = this[QUERY]?.textValue.orEmpty()
    val cat = this[CATEGORY_LV2]?.label.orEmpty()
    val region = this[REGION]?.label.orEmpty()

    return when {
        text.isNotEmpty() && region.isNotEmpty() -> "$text $region"
        text.isNotEmpty() -> text
        cat.isNotEmpty() && region.isNotEmpty() -> "$cat $region"
        cat.isNotEmpty() -> cat
        else -> String.empty()
    }
}

/**
 * Keeps every key with only its textValue, dropping label and type.
 */
fun FilterModelMap.toFilterTextValueMap(): Map<String, String> =
    mutableMapOf<String, String>().apply {
        this@toFilterTextValueMap.forEach { entry ->
            put(entry.key, entry.value.textValue)
        }
    }

/**
 * Copies each entry into one registry entity per key, keeping value, label and type.
 */
fun FilterModelMap.toFilterRegistryEntityList(): List<FilterRegistryEntity> =
    mutableListOf<FilterRegistryEntity>().apply {
        this@toFilterRegistryEntityList.forEach { entry ->
            add(
                FilterRegistryEntity(
                    key = entry.key,
                    textValue = entry.value.textValue,
                    label = entry.value.label,
                    filterType = entry.value.filterType
                )
            )
        }
    }

/**
 * Same field-by-field copy, but into storage FilterEntity values.
 */
fun FilterModelMap.toFilterEntityList(): List<FilterEntity> =
    mutableListOf<FilterEntity>().apply {
        this@toFilterEntityList.forEach { entry ->
            add(
                FilterEntity(
                    key = entry.key,
                    textValue = entry.value.textValue,
                    label = entry.value.label,
                    filterType = entry.value.filterType
                )
            )
        }
    }

/**
 * Builds Filters from raw values, taking label and type from the registry when it holds the key. A
 * GENERIC_RANGE registry type is narrowed per value by handleRangeField. Keys missing from the
 * registry get an empty label and UNKNOWN type, which is every key when the default empty registry
 * is used.
 */
fun Map<String, String>.toFilterMapSingle(
    filtersRegistry: FilterModelMap = emptyMap()
): FilterModelMap =
    mutableMapOf<String, Filter>().apply {
        this@toFilterMapSingle.forEach { entry ->
            put(
                entry.key,
                if (filtersRegistry.containsKey(entry.key)) {
                    val filter = filtersRegistry.getValue(entry.key)
                    val filterType = filter.filterType
                    when {
                        isGenericRangeFilterType(filterType) -> Filter(
                            textValue = entry.value,
                            label = filter.label,
                            filterType = FiltersUtils().handleRangeField(entry.value)
                        )
                        else -> Filter(
                            textValue = entry.value,
                            label = filter.label,
                            filterType = filterType
                        )
                    }
                } else {
                    Filter(
                        textValue = entry.value,
                        label = String.empty(),
                        filterType = FilterType.UNKNOWN
                    )
                }
            )
        }
    }

/**
 * Like toFilterMapSingle, but a STRING filter whose key starts with category_lv takes its label
 * from categoriesMap. One whose key starts with region or municipality, municipality_multi
 * included, takes it from regionsMap. Both maps are looked up by the value, and a missing lookup
 * gives an empty label rather than the registry label. The range check runs first, and the
 * category check runs before the region check.
 */
fun Map<String, String>.toFilterMap(
    filtersRegistry: FilterModelMap,
    categoriesMap: Map<String, String> = emptyMap(),
    regionsMap: Map<String, String> = emptyMap()
): FilterModelMap =
    mutableMapOf<String, Filter>().apply {
        this@toFilterMap.forEach { entry ->
            put(
                entry.key,
                if (filtersRegistry.containsKey(entry.key)) {
                    val filter = filtersRegistry.getValue(entry.key)
                    val filterType = filter.filterType

                    when {
                        isGenericRangeFilterType(filterType) -> Filter(
                            textValue = entry.value,
                            label = filter.label,
                            filterType = FiltersUtils().handleRangeField(entry.value)
                        )
                        isStringFilterTypeAndCategoryKeyFilter(filterType, entry) -> Filter(
                            textValue = entry.value,
                            label = categoriesMap[entry.value].orEmpty(),
                            filterType = filterType
                        )
                        isStringFilterTypeAndRegionKeyFilter(filterType, entry) -> Filter(
                            textValue = entry.value,
                            label = regionsMap[entry.value].orEmpty(),
                            filterType = filterType
                        )
                        else -> Filter(
                            textValue = entry.value,
                            label = filter.label,
                            filterType = filterType
                        )
                    }
                } else {
                    Filter(

                        textValue = entry.value,
                        label = String.empty(),
                        filterType = FilterType.UNKNOWN
                    )
                }
            )
        }
    }

/**
 * Drops category_lv0 when category_lv1 exists and category_lv1 when category_lv2 exists, keeping
 * every other key. For lv0 2000, lv1 2340 and lv2 2345, only category_lv2=2345 remains among the
 * category keys.
 */
fun FilterModelMap.toFilterTextValueMapWithChildCategory(): Map<String, String> =
    this.toFilterTextValueMap().filter {
        (it.key == CATEGORY_LV0 && !this.containsKey(CATEGORY_LV1)) or
            (it.key == CATEGORY_LV1 && !this.containsKey(CATEGORY_LV2)) or
                (it.key != CATEGORY_LV0 && it.key != CATEGORY_LV1)
    }

/**
 * True for STRING filters whose key starts with "category_lv", which covers all three level keys.
 */
private fun isStringFilterTypeAndCategoryKeyFilter(
    filterType: FilterType,
    entry: Map.Entry<String, String>
) =
    (filterType == FilterType.STRING) and entry.key.startsWith("category_lv")

/**
 * True for STRING filters whose key starts with REGION or MUNICIPALITY.
 */
private fun isStringFilterTypeAndRegionKeyFilter(
    filterType: FilterType,
    entry: Map.Entry<String, String>
) =
    (filterType == FilterType.STRING) and (
        entry.key.startsWith(REGION) or entry.key.startsWith(
            MUNICIPALITY
        )
        )

private fun isGenericRangeFilterType(filterType: FilterType) =
    filterType == FilterType.GENERIC_RANGE

/**
 * Keeps only region, municipality, area and category from the raw map, all typed STRING. Only
 * region gets a label, taken from regionList by its id. The raw category key is not stored itself;
 * it is replaced by the level keys from createCategoryMap.
 */
fun Map<String, String>.toFilterMapWithLocationAndCategory(): FilterModelMap =
    mutableMapOf<String, Filter>().apply {
        val filters = this@toFilterMapWithLocationAndCategory
        if (filters.containsKey(REGION)) {
            put(
                REGION,
                Filter(
                    textValue = filters.getValue(REGION),
                    label = regionList[filters.getValue(REGION)].safeString(),
                    filterType = FilterType.STRING
                )
            )
        }
        if (filters.containsKey(MUNICIPALITY)) {
            put(
                MUNICIPALITY,
                Filter(
                    textValue = filters.getValue(MUNICIPALITY),
                    label = String.empty(),
                    filterType = FilterType.STRING
                )
            )
        }
        if (filters.containsKey(AREA)) {
            put(
                AREA,
                Filter(
                    textValue = filters.getValue(AREA),
                    label = String.empty(),
                    filterType = FilterType.STRING
                )
            )
        }
        if (filters.containsKey(CATEGORY)) {
            putAll(createCategoryMap(filters.getValue(CATEGORY)))
        }
    }

fun createCategoryMap(valueCategory: String): FilterModelMap = mutableMapOf<String, Filter>()
    .apply {
        // Non-numeric input yields an empty map.
        if (!valueCategory.isNumeric()) return this

        // A top-level id such as 3000 fills only category_lv0.
        if (mainCategories.contains(valueCategory.toInt())) {
            put(
                CATEGORY_LV0,
                Filter(
                    textValue = valueCategory,
                    label = categoriesList[valueCategory].safeString(),
                    filterType = FilterType.STRING
                )
            )
        } else {
            // Any other id takes its first digit times THOUSANDS as level 0, so "2345" gives
            // "2000".
            val valueLv0Category = "${valueCategory[0].toString().toInt() * THOUSANDS}"
            put(
                CATEGORY_LV0,
                Filter(
                    textValue = valueLv0Category,
                    label = categoriesList[valueLv0Category].safeString(),
                    filterType = FilterType.STRING
                )
            )

            // A nonzero last digit marks a third level: "2345" gives category_lv1 "2340", which is
            // the value minus its last digit, and category_lv2 "2345". By contrast, "2340" fills
            // only category_lv1, with itself.
            if (isSubCategory(valueCategory)) {
                val valueLv1Category = "${valueCategory.toInt() - valueCategory.last().toString()
                    .toInt()}"
                put(
                    CATEGORY_LV1,
                    Filter(
                        textValue = valueLv1Category,
                        label = categoriesList[valueLv1Category].safeString(),
                        filterType = FilterType.STRING
                    )
                )
                put(
                    CATEGORY_LV2,
                    Filter(
                        textValue = valueCategory,
                        label = categoriesList[valueCategory].safeString(),
                        filterType = FilterType.STRING
                    )
                )
            } else {
                put(
                    CATEGORY_LV1,
                    Filter(
                        textValue = valueCategory,
                        label = categoriesList[valueCategory].safeString(),
                        filterType = FilterType.STRING
                    )
                )
            }
        }
    }

/**
 * Turns the category levels into labelled keys. vertical comes from getVerticalAd of the level-0
 * id, and main_category, category and subcategory come from the labels of levels 0, 1 and 2. Each
 * key is present only when its level is.
 */
fun FilterModelMap.toCategoryMap(): Map<String, String> =
    mutableMapOf<String, String>().apply {
        if (this@toCategoryMap.containsKey(CATEGORY_LV0)) {
            put(
                VERTICAL_KEY,
                getVerticalAd(this@toCategoryMap[CATEGORY_LV0]?.textValue?.toInt().safeInt())
            )
            put(
                MAIN_CATEGORY_KEY,
                this@toCategoryMap[CATEGORY_LV0]?.label.orEmpty()
            )
        }
        if (this@toCategoryMap.containsKey(CATEGORY_LV1)) {
            put(
                CATEGORY_KEY,
                this@toCategoryMap[CATEGORY_LV1]?.label.orEmpty()
            )
        }
        if (this@toCategoryMap.containsKey(CATEGORY_LV2)) {
            put(
                SUBCATEGORY_KEY,
                this@toCategoryMap[CATEGORY_LV2]?.label.orEmpty()
            )
        }
    }

/**
 * Checks the last digit of a numeric category id against zero.
 */
private fun isSubCategory(valueCategory: String) =
    valueCategory.last().toString().toInt() != 0
