/*
 * Turns form-builder filter fields, keyed by name, into search Filter objects that keep each
 * field's text value and label and gain a FilterType. toFilterMap does this per entry through
 * convertFilterToFilterType, which picks the type from the field's FieldType, hands picker display
 * types to handlePickersField and range values to FiltersUtils.
 */
package com.oblera.android.smmx.filters.model

import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.android.formbuilder.filters.domain.equalsIgnoreCase
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.search.search.filters.domain.FiltersUtils
import com.oblera.formbuilder.entities.FieldType

fun convertFilterToFilterType(
    filterType: FieldType,
    filterDisplayType: String,
    filterTextValue: String
): FilterType = when (filterType) {
    FieldType.TEXT -> FilterType.STRING
    FieldType.PICKER, FieldType.MULTIPICKER ->
        handlePickersField(filterDisplayType)
    FieldType.RANGE ->
        FiltersUtils().handleRangeField(filterTextValue)
    else -> FilterType.SET_OF_STRINGS
}

/**
 * Matching ignores case, so "Switch" gives BOOLEAN; every display type other than picker, dropdown
 * and switch ends as SET_OF_STRINGS.
 */
fun handlePickersField(filterDisplayType: String): FilterType =
    when {
        filterDisplayType equalsIgnoreCase "PICKER" ||
                filterDisplayType equalsIgnoreCase "DROPDOWN" -> FilterType.STRING
        filterDisplayType equalsIgnoreCase "SWITCH" -> FilterType.BOOLEAN
        filterDisplayType equalsIgnoreCase "BUTTON" -> FilterType.SET_OF_STRINGS
        filterDisplayType equalsIgnoreCase "" -> FilterType.SET_OF_STRINGS
        else -> FilterType.SET_OF_STRINGS
    }

fun Map<String, FilterField>.toFilterMap(): Map<String, Filter> =
    this.mapValues { (_, filterField) ->
        Filter(
            textValue = filterField.textValue,
            label = filterField.label,
            filterType = convertFilterToFilterType(
                filterField.filterType,
                filterField.filterDisplayType,
                filterField.textValue
            )
        )
    }
