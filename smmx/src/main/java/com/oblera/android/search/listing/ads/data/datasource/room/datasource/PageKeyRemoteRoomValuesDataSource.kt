/*
 * Gives one DAO's page-key entities a small interface: insert one entity, delete, and read them
 * back as a list. Each result is the DAO's own Completable or Single, returned without any added
 * scheduling or error handling.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.datasource

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PageKeyRemoteRoomValuesDataSource(private val dao: PageKeyRemoteValuesDao) {

    fun insert(pageKeyRemoteValue: PageKeyRemoteValuesEntity): Completable {
        return dao.insert(pageKeyRemoteValue)
    }

    fun delete(): Completable {
        return dao.delete()
    }

    fun getValue(): Single<List<PageKeyRemoteValuesEntity>> {
        return dao.getValue()
    }
}
