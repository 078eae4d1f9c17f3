/*
 * Serves states and municipalities from the Room cache and calls the remote source only when a
 * cache read gives an empty list or fails. Fetched data is turned into entities, saved to Room,
 * then mapped back to domain objects, so later calls read the cache. States are replaced
 * wholesale, while municipalities are inserted per state without deleting first.
 */
package com.oblera.android.regions.data

import com.oblera.android.regions.data.datasource.model.toMunicipalityEntityList
import com.oblera.android.regions.data.datasource.model.toStateEntityList
import com.oblera.android.regions.data.datasource.remote.RegionsRemoteDataSource
import com.oblera.android.regions.data.datasource.room.RegionsRoomDataSource
import com.oblera.android.regions.data.datasource.room.toMunicipality
import com.oblera.android.regions.data.datasource.room.toStateList
import com.oblera.android.regions.domain.Municipality
import com.oblera.android.regions.domain.State
import io.reactivex.rxjava3.core.Single

class RegionsRepository(
    private val regionsRemoteDataSource: RegionsRemoteDataSource,
    private val regionsRoomDataSource: RegionsRoomDataSource
) {
    /**
     * An empty cached list, including one that getStates returns after a failed read, triggers a
     * full remote refresh; a non-empty list is returned as is.
     */
    fun getOrFetchStates(): Single<List<State>> {
        return getStates()
            .flatMap {
                if (it.isEmpty())
                    fetchStates()
                else Single.just(it)
            }
    }

    fun getOrFetchMunicipalitiesByStateId(stateId: Int): Single<List<Municipality>> {
        return getMunicipalitiesByStateId(stateId = stateId)
            .flatMap {
                if (it.isEmpty())
                    fetchMunicipalitiesByStateId(stateId = stateId)
                else Single.just(it)
            }
    }

    /**
     * Stored states are deleted before the remote call; the fetched list is then saved, and
     * toSingle { it } emits the inserted entities once the insert completes.
     */
    private fun fetchStates(): Single<List<State>> {
        return regionsRoomDataSource.deleteStates()
            .andThen(regionsRemoteDataSource.fetchStates())
            .map { it.toStateEntityList() }
            .flatMap { regionsRoomDataSource.insertStateEntityList(stateEntityList = it).toSingle { it } }
            .map { it.toStateList() }
    }

    private fun getStates(): Single<List<State>> {
        return regionsRoomDataSource.getStateEntityList()
            .map { it.toStateList() }
            .onErrorReturn { emptyList() }
    }

    private fun fetchMunicipalitiesByStateId(stateId: Int): Single<List<Municipality>> {
        return regionsRemoteDataSource.fetchMunicipalitiesByStateId(stateId)
            .filter { it.firstOrNull() != null }
            .toSingle()
            .map { it.first() }
            .map { it.municipalities.toMunicipalityEntityList(it.id) }
            .flatMap { regionsRoomDataSource.insertMunicipalityEntityList(municipalityEntityList = it).toSingle { it } }
            .map { it.toMunicipality() }
    }

    private fun getMunicipalitiesByStateId(stateId: Int): Single<List<Municipality>> {
        return regionsRoomDataSource.getMunicipalityEntityListByStateId(stateId = stateId)
            .map { it.toMunicipality() }
            .onErrorReturn { emptyList() }
    }
}
