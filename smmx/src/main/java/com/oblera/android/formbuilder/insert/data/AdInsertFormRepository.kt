/*
 * Assigns the category id and extra parameters onto the remote data source, where they stay until
 * the next setFormParams call replaces them.
 */
package com.oblera.android.formbuilder.insert.data

import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource

class AdInsertFormRepository(
    private val adInsertFormRemoteDataSource: AdInsertFormRemoteDataSource
)  {

    fun setFormParams(categoryId: String, extraParams: HashMap<String, String>) {
        adInsertFormRemoteDataSource.categoryId = categoryId
        adInsertFormRemoteDataSource.extraParams = extraParams
    }

}
