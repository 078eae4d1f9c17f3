/*
 * Wraps the repository's lookup of one category by code as a Single scheduled through runOnIo;
 * fetching and failure behaviour come from the repository.
 */
package com.oblera.android.categories.domain

import com.oblera.android.categories.data.CategoriesRepository
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import io.reactivex.rxjava3.core.Single

class GetCategoryUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val scheduler: Scheduler,
) {

    fun getCategoryByCode(
        categoryCode: String,
    ): Single<Category> {
        return categoriesRepository.getOrFetchCategory(categoryCode).runOnIo(scheduler)
    }
}
