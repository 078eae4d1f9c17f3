package com.oblera.android.formbuilder.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository
import com.oblera.formbuilder.tracker.FormBuilderEvent
import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.core.z_2

/**
 * Thin pass-through to the repository; only the two reactive reads are moved onto the io
 * scheduler.
 */
class FiltersFormUseCase(
    private val filtersFormRepository: FiltersFormRepository,
    private val scheduler: Scheduler
) {

    fun getAllFiltersForm(): z_2<Map<String, FilterField>> =
        filtersFormRepository.getAllFiltersForm().runOnIo(scheduler)

    /**
     * Runs on the caller's thread, unlike the two reactive reads.
     */
    fun setFilterFormId(filterFormId: String) {
        return filtersFormRepository.setFilterFormId(filterFormId)
    }

    fun setFormValues(formValuesMap: Map<String, String>) {
        return filtersFormRepository.setFormValues(formValuesMap)
    }

    /**
     * Events are emitted through the io scheduler, so consumers needing the main thread must
     * switch themselves.
     */
    fun getStream(): q_2<FormBuilderEvent> = filtersFormRepository.getStream().runOnIo(scheduler)
}
