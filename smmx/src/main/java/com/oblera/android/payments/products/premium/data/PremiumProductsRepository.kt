/*
 * Repository over a remote source of premium product data and two Room-backed local stores,
 * turning their raw results into domain types. Remote fetches pass tokens and identifiers straight
 * through and convert each response with a single map step. Local reads convert stored entities
 * the same way. Each local write first runs the store's delete and then its insert, chained so the
 * insert starts only after the delete completes.
 */
package com.oblera.android.payments.products.premium.data

import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRemoteDataSource
import com.oblera.android.payments.products.premium.data.remote.toHighlight
import com.oblera.android.payments.products.premium.data.remote.toPaymentMethodData
import com.oblera.android.payments.products.premium.data.remote.toPremiumProductApi
import com.oblera.android.payments.products.premium.data.remote.toPremiumProductStats
import com.oblera.android.payments.products.premium.data.room.PremiumProductsRoomDataSource
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsRoomDataSource
import com.oblera.android.payments.products.premium.data.room.toPremiumProduct
import com.oblera.android.payments.products.premium.data.room.toUpsellPremiumProduct
import com.oblera.android.payments.products.premium.domain.HighlightData
import com.oblera.android.payments.products.premium.domain.PremiumPaymentMethod
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.products.premium.domain.PremiumProductStatsItem
import com.oblera.android.payments.products.premium.domain.PremiumProductsApi
import com.oblera.android.payments.products.premium.domain.UpsellPremiumProduct
import com.oblera.android.payments.products.premium.domain.toPremiumProductEntity
import com.oblera.android.payments.products.premium.domain.toUpsellPremiumProductEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Keeps no state of its own beyond the three injected sources; every method returns a Single or
 * Completable built on one of them.
 */
class PremiumProductsRepository(
    private val premiumProductsRemoteDataSource: PremiumProductsRemoteDataSource,
    private val premiumProductsRoomDataSource: PremiumProductsRoomDataSource,
    private val upsellPremiumProductsRoomDataSource: UpsellPremiumProductsRoomDataSource,
) {

    /**
     * Takes no ad or channel, unlike fetchPremiumProducts, but its response goes through the same
     * toPremiumProductApi mapping.
     */
    fun fetchMultiplePremiumProducts(
        authorizationTokenUuid: String,
        userUuid: String
    ): Single<PremiumProductsApi> {
        return premiumProductsRemoteDataSource.fetchMultiplePremiumProducts(
            authorizationTokenUuid,
            userUuid
        )
            .map { premiumProductResponse -> premiumProductResponse.toPremiumProductApi() }
    }

    fun fetchPaymentMethod(
        accessTokenUuid: String,
        userUuid: String
    ): Single<PremiumPaymentMethod> {
        return premiumProductsRemoteDataSource.fetchPaymentMethod(accessTokenUuid, userUuid)
            .map { paymentMethodResponseItem -> paymentMethodResponseItem.toPaymentMethodData() }
    }

    /**
     * adId is nullable and rsgId defaults to null, and both are forwarded unchanged, so callers
     * can leave out either one.
     */
    fun fetchPremiumHighlightAds(
        region: String,
        category: String,
        adId: String?,
        rsgId: String? = null
    ): Single<HighlightData> {
        return premiumProductsRemoteDataSource.fetchPremiumHighlightAds(
            region,
            category,
            adId,
            rsgId
        )
            .map { adEligibilityItem -> adEligibilityItem.toHighlight() }
    }

    /**
     * One response maps to a whole list of stats items through toPremiumProductStats, not one item
     * per emission.
     */
    fun fetchPremiumProductStatsByAd(
        accessToken: String,
        userUuid: String,
        adId: String
    ): Single<List<PremiumProductStatsItem>> {
        return premiumProductsRemoteDataSource.fetchPremiumProductStatsByAd(
            accessToken,
            userUuid,
            adId
        )
            .map { premiumProductStatsResponse -> premiumProductStatsResponse.toPremiumProductStats() }
    }

    /**
     * Scoped to a single ad and channel; the result has the same PremiumProductsApi type as the
     * multi-product and token-package fetches.
     */
    fun fetchPremiumProducts(
        authorizationTokenUuid: String,
        userUuid: String,
        adId: String,
        channel: String
    ): Single<PremiumProductsApi> {
        return premiumProductsRemoteDataSource.fetchPremiumProducts(
            authorizationTokenUuid,
            userUuid,
            adId,
            channel
        )
            .map { premiumProductResponse -> premiumProductResponse.toPremiumProductApi() }
    }

    /**
     * Token packages are returned as PremiumProductsApi, so callers can handle them like premium
     * products.
     */
    fun fetchTokensPackages(
        accessToken: String,
        userUuid: String
    ): Single<PremiumProductsApi> {
        return premiumProductsRemoteDataSource.fetchTokensPackages(accessToken, userUuid)
            .map { premiumProductResponse -> premiumProductResponse.toPremiumProductApi() }
    }

    /**
     * An error from the Room source skips the map step and reaches the subscriber unchanged.
     */
    fun getPremiumProduct(): Single<PremiumProductItem> {
        return premiumProductsRoomDataSource.getPremiumProduct()
            .map { premiumProductEntity -> premiumProductEntity.toPremiumProduct() }
    }

    fun getUpsellPremiumProduct(): Single<UpsellPremiumProduct> {
        return upsellPremiumProductsRoomDataSource.getUpsellPremiumProduct()
            .map { upsellPremiumProductEntity ->
                upsellPremiumProductEntity.toUpsellPremiumProduct()
            }
    }

    /**
     * The andThen argument is built eagerly, so toPremiumProductEntity and storePremiumProduct run
     * when this method is called. The insert Completable is subscribed only after the delete
     * completes. If the delete fails, the insert never runs.
     */
    fun storePremiumProducts(premiumProductItem: PremiumProductItem): Completable {
        return premiumProductsRoomDataSource.deletePremiumProducts().andThen(
            premiumProductsRoomDataSource.storePremiumProduct(
                premiumProductItem.toPremiumProductEntity()
            )
        )
    }

    fun storeUpsellPremiumProduct(
        upsellPremiumProduct: UpsellPremiumProduct
    ): Completable {
        // Same delete-then-insert chain as storePremiumProducts, applied to the upsell store.
        return upsellPremiumProductsRoomDataSource.deleteUpsellPremiumProducts()
            .andThen(
                upsellPremiumProductsRoomDataSource.storeUpsellPremiumProduct(
                    upsellPremiumProduct.toUpsellPremiumProductEntity()
                )
            )
    }
}
