/*
 * Supplies edit forms to the form builder: it fetches them from the remote data source and turns
 * each returned DTO into a domain Form with FormMapper. setAdEditFormData hands the ad, category,
 * access token and account ids to the data source's init.
 */
package com.oblera.android.formbuilder.edit.data

import com.oblera.android.formbuilder.edit.data.datasource.AdEditFormRemoteDataSource
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formrepository.RepositoryException
import com.oblera.formrepository.form.mapper.FormMapper

import io.reactivex.rxjava3.core.Single

/**
 * This is the implementation of [FormRepository] interface to retrieve the form data.
 * It uses [AdEditFormRemoteDataSource] as the implementation of the remote datasource.
 */
class AdEditFormRepository(
    private val adEditFormRemoteDataSource: AdEditFormRemoteDataSource
) : FormRepository {

    override fun getForm(identifier: FormIdentifier?): Single<Form> {
        // A null identifier fails the Single with RepositoryException and never reaches the data
        // source.
        return if (identifier == null) {
            Single.error(RepositoryException())
        } else {
            val formDataSourceResponse = adEditFormRemoteDataSource.getForm(identifier)
            // When the Single emits, each response's formDto and id are mapped to a Form.
            formDataSourceResponse.map { FormMapper.map(it.formDto, it.id) }
        }
    }

    fun setAdEditFormData(
        adId: String, categoryId: String, accessToken: String, accountId: String
    ) {
        return adEditFormRemoteDataSource.init(adId, categoryId, accessToken, accountId)
    }
}
