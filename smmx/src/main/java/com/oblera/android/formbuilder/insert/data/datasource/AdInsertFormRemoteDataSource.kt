/*
 * Fetches an ad-insert form in two remote calls: it first resolves a form id from categoryId, then
 * requests that form with extraParams plus the category. Before emitting the form, it swaps the
 * contact phone field for a custom one. categoryId and extraParams are state that callers must set
 * before getForm is subscribed. categoryId is lateinit, so reading it while unset throws.
 */
package com.oblera.android.formbuilder.insert.data.datasource

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.data.model.CustomFieldDto
import com.oblera.android.formbuilder.data.model.getContactPhoneField
import com.oblera.android.formbuilder.data.model.replaceContactPhoneFieldByCustom
import com.oblera.android.formbuilder.insert.domain.CATEGORY_KEY
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.FormDataSource
import io.reactivex.rxjava3.core.Single

class AdInsertFormRemoteDataSource(
    private val formBuilderRetrofitService: FormBuilderRetrofitService
) : FormDataSource {

    lateinit var categoryId: String
    var extraParams = HashMap<String, String>()

    override fun getForm(formIdentifier: FormIdentifier): Single<FormResourceDto> {
        return formBuilderRetrofitService.getFormId(categoryId = categoryId).flatMap { formId ->
            val params = extraParams.toMutableMap().apply { put(CATEGORY_KEY, categoryId) }
            formBuilderRetrofitService.getAdInsertForm(formId, params)
        }
            .map { formResourceDto ->
                customizeFormResource(formResourceDto)
            }
    }

    /**
     * Intentionally empty: this source only reads forms and stores nothing.
     */
    override fun populate(formResourceDto: FormResourceDto) {}

    private fun customizeFormResource(formResourceDto: FormResourceDto): FormResourceDto {
        val contactPhoneField = formResourceDto.formDto.fields.getContactPhoneField()
        val customContactPhoneField = CustomFieldDto.buildCustomContactPhoneField(contactPhoneField)
        formResourceDto.formDto.fields.replaceContactPhoneFieldByCustom(
            contactPhoneField,
            customContactPhoneField
        )
        return FormResourceDto(formResourceDto.id, formResourceDto.formDto)
    }
}
