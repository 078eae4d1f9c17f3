/*
 * Submits a filled-in form to the remote service and returns its upsell response. The request
 * carries a Basic auth header built from authorizationTokenUuid, the uuid, and the form converted
 * to ad-insert values. Both fields are lateinit, so they must be assigned before submitAd is
 * called.
 */
package com.oblera.android.formbuilder.insert.data.datasource

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.insert.data.UpsellResponse
import com.oblera.android.formbuilder.model.toAdInsertFormValues
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

class AdInsertSubmitRemoteDataSource(
    private val formBuilderRetrofitService: FormBuilderRetrofitService,
    private val base64Provider: Base64Provider
) {

    lateinit var uuid: String
    lateinit var authorizationTokenUuid: String

    fun submitAd(form: Form): Single<UpsellResponse> {
        return formBuilderRetrofitService.submitAd(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid,
            toAdInsertFormValues(form)
        )
    }
}
