/*
 * Passes filter-form calls through to the repository. The two reactive reads, fetching all filters
 * and the event stream, have runOnIo applied with the injected scheduler. Setting the form id and
 * the form values calls the repository directly, with no scheduler applied.
 */
package com.oblera.android.formbuilder.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository
import com.oblera.formbuilder.tracker.FormBuilderEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class FiltersFormUseCase(
    private val filtersFormRepository: FiltersFormRepository,
    private val scheduler: Scheduler
) {

    /**
     * Emits filters keyed by id; toFilterLabelMap or toFilterTextValueMap can flatten the result.
     */
    fun getAllFiltersForm(): Single<Map<String, FilterField>> =
        filtersFormRepository.getAllFiltersForm().runOnIo(scheduler)

    fun setFilterFormId(filterFormId: String) {
        return filtersFormRepository.setFilterFormId(filterFormId)
    }

    fun setFormValues(formValuesMap: Map<String, String>) {
        return filtersFormRepository.setFormValues(formValuesMap)
    }

    fun getStream(): Observable<FormBuilderEvent> = filtersFormRepository.getStream().runOnIo(scheduler)
}
