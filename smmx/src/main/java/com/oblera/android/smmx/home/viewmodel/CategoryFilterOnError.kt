/*
 * When invoked with an error, fills the shared Ref holder with a new map holding only the tapped
 * category's code and label. The category filter therefore still exists, just without region or
 * municipality entries.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import kotlin.jvm.internal.Ref

internal class CategoryFilterOnError(
    private val filter: Ref.ObjectRef<MutableMap<String, Filter>?>,
    private val thisRun: AdCategoryUi
) :
    (Throwable) -> Unit {
    override fun invoke(errorGetAccount: Throwable) {
        filter.element = mutableMapOf(
            "category_lv0" to Filter(
                thisRun.code,
                thisRun.label,
                FilterType.STRING
            )
        )
    }
}
