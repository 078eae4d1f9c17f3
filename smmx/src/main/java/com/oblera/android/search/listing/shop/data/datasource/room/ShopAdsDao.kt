/*
 * Room DAO for the shop_ads table; insert and delete run synchronously on the calling thread,
 * while reads return RxJava Singles.
 */
package com.oblera.android.search.listing.shop.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.search.listing.shop.data.datasource.room.model.ShopAdEntity
import com.oblera.android.search.listing.shop.data.datasource.room.model.Query as ShopAdsQuery
import io.reactivex.rxjava3.core.Single

@Dao
interface ShopAdsDao {

    /**
     * REPLACE overwrites rows whose primary key already exists, so storing the same ads again
     * updates them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ShopAdEntity>)

    @Query(ShopAdsQuery.DELETE_SHOP_ADS)
    fun delete()

    @Query(ShopAdsQuery.SELECT_SHOP_ADS)
    fun getAll(): Single<List<ShopAdEntity>>

    @Query(ShopAdsQuery.SELECT_SHOP_AD_BY_LIST_ID)
    fun get(listId: String): Single<ShopAdEntity>
}
