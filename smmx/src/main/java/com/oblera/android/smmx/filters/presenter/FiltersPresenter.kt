/*
 * Runs the filters form screen on top of FormBuilderPresenter and talks back through FiltersView.
 * On start it fetches stored filters, adjusts them, sets them as form values and only then lets
 * the base form start, while it also watches the form's event stream to follow the selected
 * category. Storing turns the fields into search filters, saves them, tracks an analytics event
 * and returns to home ads; clearing wipes stored filters first and the form after. Each
 * subscription goes into compositeDisposable, and initialize must run before start so that
 * filtersView and the form id are set.
 */
package com.oblera.android.smmx.filters.presenter

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.formbuilder.filters.domain.toFilterLabelMap
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.search.search.filters.domain.toFilterTextValueMap
import com.oblera.android.smmx.adinsert.analytics.createSearchParametersMap
import com.oblera.android.smmx.filters.model.toFilterMap
import com.oblera.formbuilder.entities.FieldSet
import com.oblera.formbuilder.presenters.FormBuilderPresenter
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import timber.log.Timber

class FiltersPresenter(
        scheduler: Scheduler,
        doLoad: DoLoad,
        doSubmit: DoSubmit<Map<String, FilterField>>,
        doSetFieldValue: DoSetFieldValue,
        doGetFormPage: DoGetFormPage,
        private val filtersFormUseCase: FiltersFormUseCase,
        private val getFiltersUseCase: GetFiltersUseCase,
        private val clearFiltersUseCase: ClearFiltersUseCase,
        private val storeFiltersUseCase: StoreFiltersUseCase,
        private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) :
        FormBuilderPresenter<Map<String, FilterField>>(
                scheduler.ui(),
                scheduler.io(),
                doLoad,
                doSubmit,
                doSetFieldValue,
                doGetFormPage,
                null,
                null
        ) {

    /**
     * Category value read when the form loads; it stays empty until then, so choosing a category
     * before any load never clears the search bar.
     */
    var currentCategory: String = String.empty()
    private lateinit var filtersView: FiltersView
    /**
     * Set once stored filters are cleared, so that backToHomeAds returns with a result instead of
     * just finishing.
     */
    var clearedFilters: Boolean = false

    fun initialize(filtersView: FiltersView) {
        this.filtersView = filtersView
        // Chooses the form the form use case serves; this must happen before start loads it.
        filtersFormUseCase.setFilterFormId("filter.v1")
    }

    override fun start() {
        super.start()
        // Category tracking and search bar clearing depend on this subscription to the form event
        // stream.
        filtersFormWatcher()
    }

    override fun startForm() {
        // Replaces the base start so stored filters are fetched first; the base startForm runs
        // only from getFiltersSuccess.
        compositeDisposable.add(getFiltersUseCase.getFilters().subscribe(
                { filtersMap -> getFiltersSuccess(filtersMap.toFilterTextValueMap()) },
                { error -> getFiltersError(error) }
        ))
    }

    override fun clearForm() {
        // Stored filters are cleared before the form itself; the form reset and the clearedFilters
        // flag wait for this to complete.
        compositeDisposable.add(clearFiltersUseCase.clearFilters().subscribe(
                { clearFiltersComplete() },
                { error -> clearFiltersError(error) }
        ))
    }

    private fun clearFiltersComplete() {
        // To clear the Form
        super.clearForm()
        clearedFilters = true
    }

    private fun clearFiltersError(error: Throwable) {
        filtersView.showClearFiltersError()
        error.printStackTrace()
    }

    private fun getFiltersSuccess(filtersMap: Map<String, String>) {
        // Copied into a mutable map so keys can be moved before the form receives them.
        val filters = filtersMap.toMutableMap()
        // Vehicles use the multi-select municipality field
        if (filters[CATEGORY_LV0] == VEHICLES_CATEGORY) {
            filters[MUNICIPALITY]?.let {
                filters[MUNICIPALITY_MULTI] = it
                filters.remove(MUNICIPALITY)
            }
        }

        // The "q" entry may be absent, so safeString is applied before the view restores the
        // search text.
        filtersView.restoreQueryValues(filters["q"].safeString())

        // Values must reach the form use case before super.startForm so that the loaded form shows
        // them.
        filtersFormUseCase.setFormValues(filters)
        super.startForm()
    }

    private fun getFiltersError(error: Throwable) {
        error.printStackTrace()
    }

    fun storeFilters(filterFieldMap: Map<String, FilterField>) {
        // Fields are converted to search filters before storing; the analytics event fires only
        // after storing completes and runs as its own subscription.
        compositeDisposable.add(storeFiltersUseCase.storeFilters(filterFieldMap.toFilterMap())
                .doOnComplete {
                    trackEvent("search_click_search", createSearchParametersMap(filterFieldMap.toFilterLabelMap()))
                }
                .subscribe(
                        { storeFiltersComplete() },
                        { error -> storeFiltersError(error) }
                ))
    }

    private fun storeFiltersComplete() {
        filtersView.backToHomeAdsForResult()
    }

    private fun storeFiltersError(error: Throwable) {
        filtersView.showStoreFiltersError()
        error.printStackTrace()
    }

    fun backToHomeAds() {
        // A clear earlier in this screen means stored filters changed, so the result path is taken
        // even without a new search.
        if (clearedFilters) {
            filtersView.backToHomeAdsForResult()
        } else {
            filtersView.finishFilters()
        }
    }

    fun setQueryValue(query: String) {
        // Forms without a "q" field ignore the query.
        if (form.fieldsMap.containsKey("q")) {
            setValueField("q", query)
        }
    }

    fun filtersFormWatcher() {
        compositeDisposable.add(filtersFormUseCase.getStream().subscribe(
                { event ->
                    when (event) {
                        is FormBuilderEvent.OnFormLoaded -> {
                            // first throws if no field carries the category label, and the cast
                            // fails if that field is not a FieldSet; the nested field with the
                            // same label holds the chosen value.
                            val category = event.form.fields.first { it.label == CATEGORY_LABEL }
                                    as FieldSet
                            currentCategory =
                                    category.fields.first { it.label == CATEGORY_LABEL }
                                            .value
                        }
                        is FormBuilderEvent.OnFieldSetValue -> {
                            // Cleared only when a non-empty category is set after a category was
                            // already loaded.
                            if (event.field.label == CATEGORY_LABEL &&
                                    currentCategory.isNotEmpty() &&
                                    event.field.value.isNotEmpty()
                            ) {
                                filtersView.clearSearchBar()
                            }
                        }
                        else -> Timber.i("Not handled form builder event")
                    }
                },
                { error ->
                    Timber.d("Unknown event $error")
                }
        ))
    }

    private fun trackEvent(event: String, params: Map<String, String>) {
        // Tracking errors are only printed and never reach the view.
        compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(event, params)
                .subscribe({ Timber.i("%s tracked", event) }, { it.printStackTrace() }))
    }

    companion object {
        private const val CATEGORY_LV0 = "category_lv0"
        private const val MUNICIPALITY = "municipality"
        private const val MUNICIPALITY_MULTI = "municipality_multi"
        private const val VEHICLES_CATEGORY = "2000"
        private const val CATEGORY_LABEL = "Categoría"
    }
}
