/*
 * Kinds a filter value can have; UNKNOWN marks keys the registry lacks.
 */
package com.oblera.android.search.search.filters.domain

enum class FilterType {
    BOOLEAN,
    INT_RANGE,
    FLOAT_RANGE,
    GENERIC_RANGE,
    STRING,
    SET_OF_STRINGS,
    UNKNOWN
}
