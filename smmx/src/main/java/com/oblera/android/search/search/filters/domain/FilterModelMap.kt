/*
 * Short name for a read-only Map from String keys to Filter values.
 */
package com.oblera.android.search.search.filters.domain

typealias FilterModelMap = Map<String, Filter>
