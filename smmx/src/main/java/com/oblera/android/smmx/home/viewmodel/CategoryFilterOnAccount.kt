/*
 * Builds the search filter map for a tapped home category from the user's account and stores it in
 * a shared Ref holder, so any code holding the same Ref sees the result. The category entry is
 * always set, while region and municipality are added only when both their code and name are
 * non-blank.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.user.model.Account
import kotlin.jvm.internal.Ref

internal class CategoryFilterOnAccount(
    private val filter: Ref.ObjectRef<MutableMap<String, Filter>?>,
    private val thisRun: AdCategoryUi
) :
    (Account) -> Unit {
    override fun invoke(account: Account) {
        // Assigning a fresh map discards whatever the holder held before.
        filter.element = mutableMapOf(
            "category_lv0" to Filter(
                thisRun.code,
                thisRun.label,
                FilterType.STRING
            )
        )

        // A region with a code but a blank name is skipped entirely.
        if (!account.regionCode.isBlank() && !account.regionName.isBlank()) {
            filter.element?.put(
                "region",
                Filter(account.regionCode, account.regionName, FilterType.STRING)
            )
        }

        if (!account.municipalityCode.isBlank() && !account.municipalityName.isBlank()) {
            filter.element?.put(
                "municipality",
                Filter(account.municipalityCode, account.municipalityName, FilterType.STRING)
            )
        }
    }
}
