/*
 * Pairs the filter map captured at construction with each boolean flag it receives and returns
 * both together.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.search.search.filters.domain.Filter

internal class FiltersWithFlagMapper(private val filters: Map<String, Filter>) : (Boolean) -> Pair<Map<String, Filter>, Boolean> {
    override fun invoke(flag: Boolean) = filters to flag
}
