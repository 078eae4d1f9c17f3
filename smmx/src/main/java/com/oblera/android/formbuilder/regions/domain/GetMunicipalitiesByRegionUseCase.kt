/*
 * Lets a caller ask the repository for a region's municipalities and get a Single of the ordered
 * value-to-text map.
 */
package com.oblera.android.formbuilder.regions.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.formbuilder.regions.data.FormBuilderRegionsRepository
import io.reactivex.rxjava3.core.Single

class GetMunicipalitiesByRegionUseCase(
    private var formBuilderRegionsRepository: FormBuilderRegionsRepository,
    private val scheduler: Scheduler
) {
    /**
     * runOnIo with the injected scheduler decides which thread the repository fetch runs on.
     */
    fun getMunicipalities(region: String): Single<LinkedHashMap<String, String>> =
        formBuilderRegionsRepository.fetchMunicipalities(region).runOnIo(scheduler)
}
