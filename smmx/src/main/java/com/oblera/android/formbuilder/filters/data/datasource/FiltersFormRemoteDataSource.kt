/*
 * Holds the filter form id and field values as mutable state and builds filters-form requests from
 * them through the Retrofit service. Both start empty until a caller assigns them.
 */
package com.oblera.android.formbuilder.filters.data.datasource

import com.oblera.android.core.extension.empty
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.FormDataSource
import io.reactivex.rxjava3.core.Single

class FiltersFormRemoteDataSource(private val formBuilderRetrofitService: FormBuilderRetrofitService) : FormDataSource {

  var filterFormId: String = String.empty()
  var formValuesMap: Map<String, String> = mapOf()

  /**
   * Sends an empty values map, unlike getForm, which sends formValuesMap.
   */
  fun getAllFiltersForm(): Single<FormResourceDto> =
      formBuilderRetrofitService.getFiltersForm(filterForm = filterFormId, formValues = emptyMap())

  /**
   * Ignores the given resource and stores nothing.
   */
  override fun populate(formResourceDto: FormResourceDto) {
  }

  override fun getForm(formIdentifier: FormIdentifier): Single<FormResourceDto> =
      formBuilderRetrofitService.getFiltersForm(filterForm = filterFormId, formValues = formValuesMap)
}
