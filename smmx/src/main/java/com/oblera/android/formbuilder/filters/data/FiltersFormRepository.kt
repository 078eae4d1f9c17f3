/*
 * Fetches the filters form and flattens its fields into one map keyed by field id. The setters
 * store the form id and the current values on the data source, which reads them when each request
 * is built, so set them before fetching. getStream only exposes the form tracker's event stream.
 */
package com.oblera.android.formbuilder.filters.data

import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource
import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.android.formbuilder.filters.domain.toFilterField
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class FiltersFormRepository(private val filtersFormRemoteDataSource: FiltersFormRemoteDataSource) {

  fun getAllFiltersForm(): Single<Map<String, FilterField>> =
    filtersFormRemoteDataSource.getAllFiltersForm()
        .map {
          val formMap = mutableMapOf<String, FilterField>()
          it.formDto.fields.forEach { fieldDto ->
            formMap[fieldDto.id] = fieldDto.toFilterField()
            // Only one nesting level is flattened, and a repeated id overwrites the earlier entry.
            fieldDto.fields.forEach { nestedFieldDto -> formMap.put(nestedFieldDto.id, nestedFieldDto.toFilterField()) }
          }
          formMap
        }

  fun setFilterFormId(filterFormId: String) {
    filtersFormRemoteDataSource.filterFormId = filterFormId
  }

  fun setFormValues(formValuesMap: Map<String, String>) {
    filtersFormRemoteDataSource.formValuesMap = formValuesMap
  }

  fun getStream(): Observable<FormBuilderEvent> {
    return FormTracker.getEventsStream()
  }

}
