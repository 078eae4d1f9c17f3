/*
 * Loads a form from the form repository and fills in its fields from a map of saved values keyed
 * by field id. The one-argument execute first fetches the form, then chains the optional
 * fields-value repository's value lookup through flatMap; without that repository it returns the
 * bare form. The other execute uses values passed in by the caller instead. Both paths end in
 * loadStatusForm, which writes each value through DoSetFieldValue into the form instance it was
 * given and returns that same instance.
 */
package com.oblera.formbuilder.usecases

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.repository.FieldsValueRepository
import com.oblera.formbuilder.repository.FormRepository
import io.reactivex.rxjava3.core.Single

public class DoLoad(
    private val formRepository: FormRepository,
    private val doSetFieldValue: DoSetFieldValue,
    private val fieldsValueRepository: FieldsValueRepository? = null
) {
    private fun getFieldsValuesAndLoadForm(
        repository: FieldsValueRepository,
        form: Form
    ) = repository.getFieldsValue(form).map { loadStatusForm(form, it) }

    private fun loadStatusForm(
        form: Form,
        fieldsValues: Map<String, Any?>
    ): Form {
        form.allFields.forEach {
            // A field whose id is absent from the map is left untouched, and a present key mapped
            // to null matches neither branch below, so it changes nothing either.
            if (fieldsValues.containsKey(it.id)) {
                val currentFieldValue = fieldsValues[it.id]
                // A String goes to any field type, while a LocationMap is applied only to a
                // MapField; any other value type is skipped.
                if (currentFieldValue is String) {
                    doSetFieldValue.setFieldValue(form, it, currentFieldValue)
                } else if (it is MapField) {
                    if (currentFieldValue is LocationMap) {
                        doSetFieldValue.setFieldValue(form, it, currentFieldValue)
                    }
                }
            }
        }
        return form
    }

    public fun execute(formIdentifier: FormIdentifier): Single<Form> {
        return if (fieldsValueRepository != null) {
            formRepository.getForm(formIdentifier).flatMap {
                getFieldsValuesAndLoadForm(fieldsValueRepository, it)
            }
        } else {
            formRepository.getForm(formIdentifier)
        }
    }

    public fun execute(formIdentifier: FormIdentifier, fieldsValues: Map<String, String?>): Single<Form> {
        return formRepository.getForm(formIdentifier).map {
            loadStatusForm(it, fieldsValues)
        }
    }
}
