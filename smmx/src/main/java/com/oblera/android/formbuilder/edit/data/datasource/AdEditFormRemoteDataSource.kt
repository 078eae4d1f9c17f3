/*
 * Loads an ad and the form used to edit it from remote services, as a FormDataSource. Callers must
 * run init before getForm, since getForm reads the four ids and tokens that init stores. getForm
 * fetches the ad and the category's form id, combines them into an AdEditFormRequest, and fetches
 * the edit form for that ad. Before it is returned, the form's contact phone field is swapped for
 * a custom one.
 */
package com.oblera.android.formbuilder.edit.data.datasource

import com.oblera.android.core.extension.empty
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.data.model.CustomFieldDto
import com.oblera.android.formbuilder.data.model.getContactPhoneField
import com.oblera.android.formbuilder.data.model.replaceContactPhoneFieldByCustom
import com.oblera.android.formbuilder.edit.data.AdEditFormRequest
import com.oblera.android.formbuilder.edit.data.AdListRequest
import com.oblera.android.formbuilder.edit.data.toUrlImageList
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.FormDataSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Remote data source on charge of getting ads containing custom fields.
 */
class AdEditFormRemoteDataSource(
        private val formBuilderRetrofitService: FormBuilderRetrofitService
) : FormDataSource {

    /**
     * Set only by init and read by getForm; each starts empty until init runs.
     */
    private var adId: String = String.empty()
    private var categoryId: String = String.empty()
    private var accessToken: String = String.empty()
    private var accountId: String = String.empty()

    /**
     * Change contact_phone field by custom contact_phone field.
     *
     * @return modified form resource
     */
    private fun customizeFormResource(dto: FormResourceDto): FormResourceDto {
        // The custom field is built from the default contact phone field found in the form's
        // fields, and both are then passed to the replace call.
        val defaultContactPhoneFieldDto = dto.formDto.fields.getContactPhoneField()
        val customContactPhoneFieldDto = CustomFieldDto.buildCustomContactPhoneField(defaultContactPhoneFieldDto)
        dto.formDto.fields.replaceContactPhoneFieldByCustom(defaultContactPhoneFieldDto, customContactPhoneFieldDto)

        // Returns a new wrapper holding the same id and the same form object.
        return FormResourceDto(dto.id, dto.formDto)
    }

    /**
     * Does nothing: this source does not store data handed to it.
     */
    override fun populate(dto: FormResourceDto) {}

    /**
     * formIdentifier is not used; the form is chosen by categoryId, and the ad by accessToken,
     * accountId and adId.
     */
    override fun getForm(formIdentifier: FormIdentifier): Single<FormResourceDto> {
        return formBuilderRetrofitService.getAd(accessToken, accountId, adId).map { it.toUrlImageList() }
            .zipWith(formBuilderRetrofitService.getFormId(categoryId = categoryId),
                BiFunction { adListRequest: AdListRequest, formId: String ->
                    AdEditFormRequest(adListRequest, formId)
                }).flatMap { it ->
                formBuilderRetrofitService.getAdEditForm(it.formId, it.adListRequest)
            }.map { dto -> customizeFormResource(dto) }
    }

    /**
     * Sets the parameters used to fetch the ad and its form.
     */
    fun init(
        adId: String,
        categoryId: String,
        accessToken: String,
        accountId: String
    ) {
        this.adId = adId
        this.categoryId = categoryId
        this.accessToken = accessToken
        this.accountId = accountId
    }
}
