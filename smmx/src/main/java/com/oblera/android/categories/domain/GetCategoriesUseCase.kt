/*
 * Exposes the repository's category reads as Singles scheduled through runOnIo. Level one is a
 * full fetch. The level-two and label-map reads start from getOrFetchCategory for a single code
 * and then walk that category's children.
 */
package com.oblera.android.categories.domain

import com.oblera.android.categories.data.CategoriesRepository
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import io.reactivex.rxjava3.core.Single

class GetCategoriesUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val scheduler: Scheduler,
) {

    fun getCategoriesLevelOne(): Single<List<Category>> {
        return categoriesRepository.fetchCategories().runOnIo(scheduler)
    }

    fun getCategoriesLevelTwo(categoryLevelOneCode: String): Single<List<Category>> {
        return categoriesRepository
            .getOrFetchCategory(categoryLevelOneCode)
            .map(Category::categories)
            .runOnIo(scheduler)
    }

    /**
     * Builds a code-to-label map from the keys category_lv0, category_lv1 and optionally
     * category_lv2. Each level is searched only among the previous level's children. For
     * {category_lv0="10", category_lv1="20"}, the result maps "10" and "20" to their labels. If a
     * code is not found among its parent's children, !! throws inside map and the Single errors.
     */
    fun getCategoriesLabelMapByCategoryCodeMap(
        categoryCodeMap: Map<String, String>,
    ): Single<Map<String, String>> {
        return categoriesRepository
            .getOrFetchCategory(categoryCodeMap["category_lv0"].safeString())
            .map<Map<String, String>> { categoryLevelZero ->
                mutableMapOf<String, String>().apply {
                    put(categoryLevelZero.code, categoryLevelZero.label)
                    val categoryLevelOne =
                        categoryLevelZero.categories.findCategory(
                            categoryCodeMap["category_lv1"].safeString(),
                        )!!
                    put(categoryLevelOne.code, categoryLevelOne.label)
                    // Level two is read only when the key is present.
                    if (categoryCodeMap.containsKey("category_lv2")) {
                        val categoryLevelTwo =
                            categoryLevelOne.categories.findCategory(
                                categoryCodeMap["category_lv2"].safeString(),
                            )!!
                        put(categoryLevelTwo.code, categoryLevelTwo.label)
                    }
                }
            }
            .runOnIo(scheduler)
    }
}
