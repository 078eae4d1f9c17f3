/*
 * Serves coin data to the domain layer by calling the remote data source and mapping each response
 * to a domain type. Balance and coins calls go straight to the network, while package lists also
 * pass through the local Room store. fetchCoinsPackages clears and refills that store, and
 * getCoinsPackage reads single packages back from it, so a package can be read by id only after a
 * fetch has stored it.
 */
package com.oblera.android.payments.products.coins.data

import com.oblera.android.payments.products.coins.data.remote.CoinsBalanceResponse
import com.oblera.android.payments.products.coins.data.remote.CoinsPackagesResponse
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource
import com.oblera.android.payments.products.coins.data.remote.CoinsResponse
import com.oblera.android.payments.products.coins.data.remote.toCoins
import com.oblera.android.payments.products.coins.data.remote.toCoinsBalance
import com.oblera.android.payments.products.coins.data.remote.toCoinsPackageEntityList
import com.oblera.android.payments.products.coins.data.remote.toCoinsPackages
import com.oblera.android.payments.products.coins.data.room.CoinsPackageEntity
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource
import com.oblera.android.payments.products.coins.data.room.toCoinsPackage
import com.oblera.android.payments.products.coins.domain.Coins
import com.oblera.android.payments.products.coins.domain.CoinsBalance
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import io.reactivex.rxjava3.core.Single

class CoinsRepository(
    private val coinsRemoteDataSource: CoinsRemoteDataSource,
    private val coinsRoomDataSource: CoinsRoomDataSource
) {

    /**
     * map only changes a successful value, so a network error reaches the subscriber unchanged.
     */
    fun fetchCoins(accountId: String): Single<Coins> {
        return coinsRemoteDataSource.fetchCoins(accountId)
            .map(CoinsResponse::toCoins)
    }

    /**
     * The balance object and the transaction list are both mapped in one step by toCoinsBalance.
     */
    fun fetchCoinsBalance(accountId: String): Single<CoinsBalance> {
        return coinsRemoteDataSource.fetchCoinsBalance(accountId)
            .map(CoinsBalanceResponse::toCoinsBalance)
    }

    /**
     * Runs strictly in order: clear the cached packages, fetch from remote, store the entity form,
     * then map that same response to domain packages. An error at any step ends the Single and
     * skips the later steps.
     */
    fun fetchCoinsPackages(authorizationTokenUuid: String, userUuid: String): Single<List<CoinsPackage>> {
        return coinsRoomDataSource.deleteCoinsPackages()
            .andThen(coinsRemoteDataSource.fetchCoinsPackages(authorizationTokenUuid, userUuid))
            .flatMap {
                // Cache the fetched packages, then pass the original response on
                coinsRoomDataSource.storeCoinsPackages(it.toCoinsPackageEntityList())
                    .toSingle { it }
            }
            .map(CoinsPackagesResponse::toCoinsPackages)
    }

    /**
     * Reads only the local store and never the network, so it depends on an earlier
     * fetchCoinsPackages having saved the package.
     */
    fun getCoinsPackage(packageId: String): Single<CoinsPackage> {
        return coinsRoomDataSource.getCoinsPackage(packageId)
            .map(CoinsPackageEntity::toCoinsPackage)
    }
}
