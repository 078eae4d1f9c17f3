/*
 * Implements FieldDataRepository by forwarding a field's rules lookup to the Retrofit service. The
 * form, the field and its sibling fields become the path, query and map arguments.
 */
package com.oblera.android.formbuilder.data.forms

import com.oblera.android.core.extension.safeString
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.FieldDataRepository

import io.reactivex.rxjava3.core.Single

class FormBuilderFieldDataRepository(
    private val formBuilderRetrofitService: FormBuilderRetrofitService
) : FieldDataRepository {

    override fun getFieldData(
        form: Form?,
        field: Field?,
        fields: List<Field>?
    ): Single<FieldData> {
        val fieldId = field?.id.safeString()
        val formId = form?.id.safeString()
        val primaryMap = mapOf(field?.id.safeString() to field?.value.safeString())
        // A null list yields an empty map. When ids repeat, the last value wins, so [a to 1, a to
        // 2] sends a=2.
        val otherMap = fields?.map { it.id.safeString() to it.value.safeString() }.orEmpty().toMap()
        return formBuilderRetrofitService.getFieldData(fieldId, formId, primaryMap, otherMap)
    }
}
