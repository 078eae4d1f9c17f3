/*
 * Thin layer over HiddenAdsDao that filters repeat emissions from the observed query and provides
 * a replace-all write for syncing a full list.
 */
package com.oblera.android.search.hidden.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class HiddenAdsRoomDataSource(
    private val hiddenAdsDao: HiddenAdsDao,
) {

    fun getHiddenAdsByAccountId(accountId: String): Single<List<HiddenAdEntity>> =
        hiddenAdsDao.getHiddenAdsByAccountId(accountId)

    /**
     * Drops emissions equal to the previous list, since writes for other accounts also trigger a
     * re-query.
     */
    fun getAndObserveHiddenAdsByAccountId(accountId: String): Flowable<List<HiddenAdEntity>> =
        hiddenAdsDao.getHiddenAdsByAccountIdFlowable(accountId).distinctUntilChanged()

    fun delete(): Completable =
        hiddenAdsDao.delete()

    /**
     * Clears every row first, then inserts; an empty list leaves the table empty, and a failed
     * delete skips the insert.
     */
    fun insertHiddenAdEntityList(
        hiddenAdEntityList: List<HiddenAdEntity>,
    ): Completable =
        delete()
            .andThen(hiddenAdsDao.insert(hiddenAdEntityList))

    fun insertHiddenAdEntity(
        hiddenAdEntity: HiddenAdEntity,
    ): Completable =
        hiddenAdsDao.insert(hiddenAdEntity)
}
