/*
 * Converts repository field DTOs into FilterField and flattens keyed filter maps into plain string
 * maps of labels or raw values. Type strings are matched without regard to case through the infix
 * helper. Both flattening functions keep the input keys and build new maps.
 */
package com.oblera.android.formbuilder.filters.domain

import com.oblera.formbuilder.entities.FieldType
import com.oblera.formrepository.entities.FieldDto

infix fun String.equalsIgnoreCase(stringToCompareTo: String): Boolean = this.equals(other = stringToCompareTo, ignoreCase = true)

/**
 * Several aliases share one type. SET and FIELDSET give FIELDSET, SWITCH and DATE give PICKER, and
 * RANGE_DATE gives RANGE. Any string that matches nothing, such as "slider", also falls back to
 * PICKER.
 */
private fun String.stringToFieldType(): FieldType {
    return when {
        this.equalsIgnoreCase("SET") -> FieldType.FIELDSET
        this.equalsIgnoreCase("FIELDSET") -> FieldType.FIELDSET
        this.equalsIgnoreCase("TEXT") -> FieldType.TEXT
        this.equalsIgnoreCase("NUMERIC") -> FieldType.NUMERIC
        this.equalsIgnoreCase("PICKER") -> FieldType.PICKER
        this.equalsIgnoreCase("SWITCH") -> FieldType.PICKER
        this.equalsIgnoreCase("MULTIPICKER") -> FieldType.MULTIPICKER
        this.equalsIgnoreCase("RANGE") -> FieldType.RANGE
        this.equalsIgnoreCase("MAP") -> FieldType.MAP
        this.equalsIgnoreCase("IMAGE") -> FieldType.IMAGES
        this.equalsIgnoreCase("DATE") -> FieldType.PICKER
        this.equalsIgnoreCase("RANGE_DATE") -> FieldType.RANGE
        else -> FieldType.PICKER
    }
}

fun FieldDto.toFilterField(): FilterField = FilterField(
    textValue = valueString,
    label = label,
    filterType = type.stringToFieldType(),
    filterDisplayType = display
)

fun Map<String, FilterField>.toFilterLabelMap(): Map<String, String> {
    val filters = mutableMapOf<String, String>()
    this.forEach {
        val k = it.key
        // Only an exactly empty label falls back to the text value, so label "" with textValue "5"
        // yields "5". A blank label such as " " is kept as it is.
        val v = if (it.value.label == "") it.value.textValue else it.value.label
        filters[k] = v
    }
    return filters
}

fun Map<String, FilterField>.toFilterTextValueMap(): Map<String, String> {
    val filters = mutableMapOf<String, String>()
    this.forEach {
        val k = it.key
        val v = it.value.textValue
        filters[k] = v
    }
    return filters
}
