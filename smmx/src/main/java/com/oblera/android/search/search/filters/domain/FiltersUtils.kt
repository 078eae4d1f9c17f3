/*
 * Guesses a concrete range type from a filter value of the form "min,max". A value with exactly
 * two comma-separated parts is checked as int, float or neither, with an empty part counting as a
 * valid number on either side. Anything else stays GENERIC_RANGE.
 */
package com.oblera.android.search.search.filters.domain

class FiltersUtils {

    fun handleRangeField(filterTextValue: String): FilterType {
        var filterType: FilterType = FilterType.GENERIC_RANGE
        val argValues = filterTextValue.split(",")
        // Worked cases: "10,20" and ",20" give INT_RANGE, "10,2.5" and "1.5,3" give FLOAT_RANGE,
        // and "10,abc" gives SET_OF_STRINGS. "abc,1" and "1,2,3" stay GENERIC_RANGE.
        if (argValues.size == 2) {
            val firstArgValue = argValues[0].trim()
            val secondArgValue = argValues[1].trim()
            if (isIntOrEmpty(firstArgValue)) {
                filterType = checkSecondValueTypeWhenFirstValueIsInt(secondArgValue)
            } else if (firstArgValue.toDoubleOrNull() != null) {
                filterType = checkSecondValueTypeWhenFirstValueIsFloat(secondArgValue)
            }
        }
        return filterType
    }

    private fun checkSecondValueTypeWhenFirstValueIsFloat(secondArgValue: String): FilterType =
        when {
            isFloatOrEmpty(secondArgValue) -> FilterType.FLOAT_RANGE
            else -> FilterType.SET_OF_STRINGS
        }

    private fun checkSecondValueTypeWhenFirstValueIsInt(secondArgValue: String): FilterType =
        when {
            isIntOrEmpty(secondArgValue) -> FilterType.INT_RANGE
            secondArgValue.toDoubleOrNull() != null -> FilterType.FLOAT_RANGE
            else -> FilterType.SET_OF_STRINGS
        }

    private fun isFloatOrEmpty(value: String): Boolean =
        value.isEmpty() or (value.toDoubleOrNull() != null)

    private fun isIntOrEmpty(value: String): Boolean =
        value.isEmpty() or (value.toIntOrNull() != null)
}
