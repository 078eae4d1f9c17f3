/*
 * Submits a filled form to update an ad and maps the reply to the domain AdEdit. The three
 * lateinit properties must be set before submitForm. This is because the
 * adInsertSubmitRemoteDataSource getter copies them onto the wrapped data source each time it is
 * read, and reading an unset one throws UninitializedPropertyAccessException.
 */
package com.oblera.android.formbuilder.edit.data

import com.oblera.android.formbuilder.edit.data.datasource.AdEditSubmitRemoteDataSource
import com.oblera.android.formbuilder.edit.domain.AdEdit
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.SubmitRepository

import io.reactivex.rxjava3.core.Single

/**
 * This is the implementation of [SubmitRepository] interface to submit the form data.
 * It uses [AdEditSubmitRemoteDataSource] as the implementation of the remote datasource.
 */
class AdEditSubmitRepository(
    private val adEditSubmitRemoteDataSource: AdEditSubmitRemoteDataSource
) :
    SubmitRepository<AdEdit> {

    private val adInsertSubmitRemoteDataSource: AdEditSubmitRemoteDataSource
        get() {
            // Because the values are copied on every read, a change made between submits is picked
            // up by the next one.
            adEditSubmitRemoteDataSource.authorizationTokenUuid = authorizationTokenUuid
            adEditSubmitRemoteDataSource.uuid = uuid
            adEditSubmitRemoteDataSource.adId = adId
            return adEditSubmitRemoteDataSource
        }

    lateinit var authorizationTokenUuid: String
    lateinit var uuid: String
    lateinit var adId: String

    override fun submitForm(form: Form): Single<AdEdit> {

        val adEditDataResponse =
            adInsertSubmitRemoteDataSource.updateAd(
                form
            )
        // The mapping unwraps data.ad and turns its thumbnail path into a URL.
        return adEditDataResponse.map { it.toAdEditData() }
    }

}
