/*
 * Holds one filter's text value, label, mapped field type and display type string.
 */
package com.oblera.android.formbuilder.filters.domain

import com.oblera.formbuilder.entities.FieldType

data class FilterField(
    val textValue: String,
    val label: String,
    val filterType: FieldType,
    val filterDisplayType: String
)
