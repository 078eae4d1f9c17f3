/*
 * Fetches development ad units from the remote source, groups them, and caches the groups in Room,
 * while single-group reads come only from that cache. fetchAdUnitGroupList must therefore run
 * before getAdUnitGroup or getAdUnit. Image paths are fetched remotely on each call and are not
 * stored here.
 */
package com.oblera.android.search.listing.developments.data

import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRemoteDataSource
import com.oblera.android.search.listing.developments.data.datasource.remote.model.toAdUnitList
import com.oblera.android.search.listing.developments.data.datasource.remote.model.toImagePathList
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsRoomDataSource
import com.oblera.android.search.listing.developments.data.datasource.room.model.toAdUnitGroup
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.search.listing.developments.domain.model.AdUnitGroup
import com.oblera.android.search.listing.developments.domain.model.toAdUnitGroupEntityList
import com.oblera.android.search.listing.developments.domain.model.toAdUnitGroupList
import io.reactivex.rxjava3.core.Single

class DevelopmentsAdsRepository(
    private val developmentsAdsRemoteDataSource: DevelopmentsAdsRemoteDataSource,
    private val developmentsAdsRoomDataSource: DevelopmentsAdsRoomDataSource
) {

    /**
     * The cache is cleared before the network call, so a failed remote fetch leaves it empty; on
     * success the groups are stored and then emitted.
     */
    fun fetchAdUnitGroupList(listId: String): Single<List<AdUnitGroup>> =
        developmentsAdsRoomDataSource.deleteUnits()
            .andThen(developmentsAdsRemoteDataSource.fetchUnits(listId))
            .map { it.toAdUnitList().toAdUnitGroupList() }
            .flatMap {
                // toSingle re-emits the same list once storing completes, so callers receive the
                // data only after it is persisted.
                developmentsAdsRoomDataSource.storeUnits(it.toAdUnitGroupEntityList())
                    .toSingle { it }
            }

    fun fetchUnitImages(listId: String, adUnitId: Int): Single<List<String>> =
        developmentsAdsRemoteDataSource.fetchUnitImages(listId, adUnitId)
            .map { it.toImagePathList() }

    /**
     * Loads the group by unitId, then picks the ad unit whose unitId equals adUnitId.
     */
    fun getAdUnit(unitId: Int, adUnitId: Int): Single<AdUnit> =
        getAdUnitGroup(unitId).map { adUnitGroup -> adUnitGroup.adUnitList.firstOrNull { it.unitId == adUnitId } }

    fun getAdUnitGroup(unitId: Int): Single<AdUnitGroup> =
        developmentsAdsRoomDataSource.getUnit(unitId).map { it.toAdUnitGroup() }
}
