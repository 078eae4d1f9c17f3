/*
 * Sends an edited ad to the server. updateAd turns the form into ad insert values and passes them
 * to the service together with uuid, adId and a Basic auth header built from
 * authorizationTokenUuid.
 */
package com.oblera.android.formbuilder.edit.data.datasource

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.edit.data.AdEditResponse
import com.oblera.android.formbuilder.model.toAdInsertFormValues
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

/**
 * Remote data source on charge of submitting ad edit data
 */
class AdEditSubmitRemoteDataSource(
    private val formBuilderRetrofitService: FormBuilderRetrofitService,
    private val base64Provider: Base64Provider
) {

    /**
     * All three must be set before updateAd runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uuid: String
    lateinit var authorizationTokenUuid: String
    lateinit var adId: String

    fun updateAd(form: Form): Single<AdEditResponse> {
        return formBuilderRetrofitService.updateAd(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid, adId, toAdInsertFormValues(form)
        )
    }
}
