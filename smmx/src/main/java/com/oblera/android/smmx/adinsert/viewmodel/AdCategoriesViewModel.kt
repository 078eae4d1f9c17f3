/*
 * Loads the top-level ad categories and exposes the request's progress through
 * getCategoriesStateData, along with a navigation event that carries the chosen category.
 * getCategories sets Loading first, and the use case's result later replaces it with Success or
 * Error.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event

class AdCategoriesViewModel(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    val getCategoriesStateData: MutableLiveData<StateData> = MutableLiveData()

    val navigateToAdSubcategoriesEvent: MutableLiveData<Event<Map<String, String>>> = MutableLiveData()

    private fun getCategoriesError(throwable: Throwable) {
        // Observers receive only what requestExceptionHandler.createException builds from the
        // throwable, never the raw throwable; the stack trace is still printed.
        getCategoriesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getCategoriesSuccess(categories: List<Category>) {
        getCategoriesStateData.value = StateData.Success(categories)
    }

    fun getCategories() {
        getCategoriesStateData.value = StateData.Loading
        // The subscription goes into compositeDisposable, and either callback replaces the Loading
        // state set just above.
        getCategoriesUseCase.getCategoriesLevelOne().subscribe(::getCategoriesSuccess, ::getCategoriesError).apply { compositeDisposable.add(this) }
    }

    fun navigateToAdSubcategoriesFragment(categoryCode: String, categoryLabel: String) {
        // The code and label go under fixed keys, wrapped in an Event for whoever observes the
        // navigation.
        val arguments = mapOf("main_category_code" to categoryCode, "main_category" to categoryLabel)
        navigateToAdSubcategoriesEvent.value = (Event(arguments))
    }
}
