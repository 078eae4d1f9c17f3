/*
 * Submitting a filters form sends nothing; it converts the form into a filter-field map, built
 * only when the returned Single is subscribed.
 */
package com.oblera.android.formbuilder.filters.data

import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.android.formbuilder.model.toFilterFieldMap
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.SubmitRepository
import io.reactivex.rxjava3.core.Single

class FiltersSubmitRepository : SubmitRepository<Map<String, FilterField>> {
  override fun submitForm(form: Form) =
      Single.fromCallable { toFilterFieldMap(form) }
}
