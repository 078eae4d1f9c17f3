/*
 * Loads the level-two subcategories of a main category and turns a picked subcategory into
 * navigation parameters. getSubcategories stores the incoming category map, and
 * navigateToAdInsertActivity copies it later, so the first call must happen before the second.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.adinsert.model.AdCategoryUi
import com.oblera.android.smmx.adinsert.model.toSubcategoryList
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event

class AdSubcategoriesViewModel(
  private val getCategoriesUseCase: GetCategoriesUseCase,
  private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

  val getSubcategoriesStateData: MutableLiveData<StateData> = MutableLiveData()
  val navigateToAdInsertEvent: MutableLiveData<Event<Map<String, String>>> = MutableLiveData()
  /**
   * Filled only by putAll and never cleared, so keys from earlier calls stay unless a later call
   * overwrites them.
   */
  private val categoryMap = mutableMapOf<String, String>()

  private fun getSubcategoriesError(it: Throwable) {
    // Errors pass through requestExceptionHandler before being posted.
    getSubcategoriesStateData.value = StateData.Error(requestExceptionHandler.createException(it))
    it.printStackTrace()
  }

  private fun getSubcategoriesSuccess(subcategoryList: List<AdCategoryUi>) {
    getSubcategoriesStateData.value = StateData.Success(subcategoryList)
  }

  fun getSubcategories(categoryMap: Map<String, String>) {
    getSubcategoriesStateData.value = StateData.Loading
    this.categoryMap.apply {
      putAll(categoryMap)
    }
    val disposable = getCategoriesUseCase
      .getCategoriesLevelTwo(categoryMap["main_category_code"] ?: "")
      .map {
        it.toSubcategoryList()
      }
      .subscribe(
        { subcategoryList ->
          getSubcategoriesSuccess(subcategoryList)
        },
        {
          getSubcategoriesError(it)
        }
      )
    compositeDisposable.add(disposable)
  }

  fun navigateToAdInsertActivity(
    subcategoryCode: String,
    subcategoryLabel: String
  ) {
    // The category_code and category keys are put after the copy, so they override any same-named
    // stored keys. For example, stored {main_category_code=A} with ("B1", "Bikes") yields
    // {main_category_code=A, category_code=B1, category=Bikes}, in that insertion order.
    navigateToAdInsertEvent.value = Event(
      LinkedHashMap<String, String>().apply {
        putAll(categoryMap)
        put("category_code", subcategoryCode)
        put("category", subcategoryLabel)
      }
    )
  }
}
