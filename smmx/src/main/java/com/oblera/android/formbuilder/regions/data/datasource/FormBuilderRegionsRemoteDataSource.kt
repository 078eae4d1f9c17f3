/*
 * Forwards region lookups to the Retrofit service, passing the region id, plus the municipality id
 * for areas, as named arguments, and returns the service's Single of FieldData unchanged.
 */
package com.oblera.android.formbuilder.regions.data.datasource

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

class FormBuilderRegionsRemoteDataSource(private val formBuilderRetrofitService: FormBuilderRetrofitService) {

    fun fetchAreas(region: String, municipality: String): Single<FieldData> =
        formBuilderRetrofitService.fetchAreas(
            regionId = region,
            municipalityId = municipality
        )

    fun fetchMunicipalities(region: String): Single<FieldData> =
        formBuilderRetrofitService.fetchMunicipalities(
            regionId = region
        )
}
