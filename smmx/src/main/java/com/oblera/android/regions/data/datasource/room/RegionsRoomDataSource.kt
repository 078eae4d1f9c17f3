/*
 * Exposes both DAOs through one class and passes each call straight through. The Single and
 * Completable results run nothing until subscribed, so the caller chooses the threads and the
 * order of operations.
 */
package com.oblera.android.regions.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RegionsRoomDataSource(
    private val statesDao: StatesDao,
    private val municipalitiesDao: MunicipalitiesDao
) {

    fun insertStateEntityList(stateEntityList: List<StateEntity>): Completable =
        statesDao.insert(stateEntityList)

    fun getStateEntityList(): Single<List<StateEntity>> = statesDao.get()

    fun getMunicipalityEntityListByStateId(stateId: Int): Single<List<MunicipalityEntity>> =
        municipalitiesDao.selectByStateId(stateId)

    fun insertMunicipalityEntityList(municipalityEntityList: List<MunicipalityEntity>): Completable =
        municipalitiesDao.insert(municipalityEntityList)

    /**
     * Clears only the states table; municipality rows stay, since no foreign key cascades to them.
     */
    fun deleteStates(): Completable = statesDao.delete()

}
