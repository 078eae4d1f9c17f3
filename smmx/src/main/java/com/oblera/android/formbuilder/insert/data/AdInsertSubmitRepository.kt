/*
 * Submits a form through the remote data source and maps its reply with toUpsell into the Upsell
 * single that SubmitRepository callers receive.
 */
package com.oblera.android.formbuilder.insert.data

import com.oblera.android.formbuilder.insert.data.datasource.AdInsertSubmitRemoteDataSource
import com.oblera.android.formbuilder.insert.domain.Upsell
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.SubmitRepository
import io.reactivex.rxjava3.core.Single

class AdInsertSubmitRepository(
    adInsertSubmitRemoteDataSource: AdInsertSubmitRemoteDataSource,
) : SubmitRepository<Upsell> {

    /**
     * Both properties must be set before submitForm, since the getter below reads them and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var authorizationTokenUuid: String
    lateinit var uuid: String

    // Passes the current credentials to the data source on every access
    private val adInsertSubmitRemoteDataSource: AdInsertSubmitRemoteDataSource = adInsertSubmitRemoteDataSource
        get() = field
            .apply {
                authorizationTokenUuid = this@AdInsertSubmitRepository.authorizationTokenUuid
                uuid = this@AdInsertSubmitRepository.uuid
            }

    override fun submitForm(
        form: Form,
    ): Single<Upsell> {
        // Reading this property runs the getter, so the credentials are copied onto the data
        // source just before submitAd.
        return adInsertSubmitRemoteDataSource
            .submitAd(form)
            .map { it.toUpsell() }
    }
}
