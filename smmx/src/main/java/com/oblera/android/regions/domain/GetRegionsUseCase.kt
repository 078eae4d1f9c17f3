/*
 * Caches the state list and one state's municipalities in memory, fetching from the repository on
 * the io scheduler when a lookup needs data. getOrFetchStates must succeed first, because
 * municipality fetches look up the state id in stateList. Cached municipalities are reused only
 * when they were loaded for the same state name, compared ignoring case.
 */
package com.oblera.android.regions.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.regions.data.RegionsRepository
import io.reactivex.rxjava3.core.Single

class GetRegionsUseCase(
  private val regionsRepository: RegionsRepository,
  private val scheduler: Scheduler
) {
  private fun findMunicipalityByName(name: String): Municipality? {
    return municipalityList.firstOrNull { it.name.equals(name, true) }
  }

  fun findOrFetchMunicipalityByName(
    stateName: String,
    municipalityName: String
  ): Single<Municipality> {
    // A cached match returns without touching the repository when the cached list belongs to the
    // requested state.
    findMunicipalityByName(municipalityName)?.takeIf { stateName.equals(municipalityStateName, true) }?.let {
      return Single.just(it)
        .runOnIo(scheduler)
    }

    // On a miss or a different state, the state's list is fetched and cached first; a name with no
    // match then yields Municipality.default() instead of an error.
    return getOrFetchMunicipalitiesByStateName(stateName)
      .map { findMunicipalityByName(municipalityName) ?: Municipality.default() }
  }

  var stateList: List<State> = listOf()
  private var municipalityList: List<Municipality> = listOf()
  private var municipalityStateName: String? = null

  fun findStateByName(stateName: String): State? {
    return stateList.firstOrNull { it.name.equals(stateName, true) }
  }

  fun getOrFetchMunicipalitiesByStateName(
    stateName: String
  ): Single<List<Municipality>> {
    // A state name not found in stateList skips the repository, emits an empty list and leaves the
    // cached municipalities unchanged.
    return stateList.firstOrNull { it.name.equals(stateName, true) }?.run {
      regionsRepository.getOrFetchMunicipalitiesByStateId(id)
        .runOnIo(scheduler)
        .doOnSuccess {
          municipalityList = it
          municipalityStateName = stateName
        }
    } ?: Single.just(listOf<Municipality>())
      .runOnIo(scheduler)
  }

  fun getOrFetchStates(): Single<List<State>> {
    return regionsRepository.getOrFetchStates()
      .runOnIo(scheduler)
      .doOnSuccess { stateList = it }
  }

  fun getStates(): List<String> {
    return stateList.map {
      it.name
    }
  }
}
