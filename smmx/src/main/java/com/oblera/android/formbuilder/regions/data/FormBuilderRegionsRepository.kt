/*
 * Fetches areas or municipalities for a region through the remote data source and turns each
 * FieldData response into an ordered map with toAreaMap or toMunicipalityMap; errors pass through
 * the Single as they are.
 */
package com.oblera.android.formbuilder.regions.data

import com.oblera.android.formbuilder.regions.data.datasource.FormBuilderRegionsRemoteDataSource
import com.oblera.android.formbuilder.regions.domain.toAreaMap
import com.oblera.android.formbuilder.regions.domain.toMunicipalityMap
import io.reactivex.rxjava3.core.Single
import java.util.LinkedHashMap

/**
 * The data source is a public var, so it can be swapped after construction.
 */
class FormBuilderRegionsRepository(var formBuilderRegionsRemoteDataSource: FormBuilderRegionsRemoteDataSource) {

    fun fetchAreas(region: String, municipality: String): Single<LinkedHashMap<String, String>> =
        formBuilderRegionsRemoteDataSource
            .fetchAreas(region, municipality)
            .map { it.toAreaMap() }

    fun fetchMunicipalities(region: String): Single<LinkedHashMap<String, String>> =
        formBuilderRegionsRemoteDataSource
            .fetchMunicipalities(region)
            .map { it.toMunicipalityMap() }
}
