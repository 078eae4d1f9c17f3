/*
 * Loads the category list from the repository and resolves a code to the top-level category that
 * is it or contains it two levels deep, returning an empty category when nothing matches.
 */
package com.oblera.android.categories.domain

import com.oblera.android.categories.data.CategoriesRepository
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import io.reactivex.rxjava3.core.Single

class GetCategoryFromChildUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val scheduler: Scheduler
) {
    fun getCategoryFromChild(categoryCode: String): Single<Category> {
        return categoriesRepository.getOrFetchCategories()
            .map { it.findCategoryFromChild(categoryCode) }
            .runOnIo(scheduler)
    }
}
