/*
 * Wraps the Play Billing client's callback APIs as RxJava Singles: connection setup, in-app
 * purchase queries, consumption and product detail lookups. It also fetches remote orders and
 * keeps the current purchase order in Room. Every billing method reports failures as success
 * values carrying a result type, so subscribers check the type rather than handling onError. All
 * billing calls share one client taken at construction. Only startConnection checks readiness, so
 * callers would subscribe to it before the others.
 */
package com.oblera.android.payments.shopping.order.data

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.oblera.android.core.extension.isOK
import com.oblera.android.core.extension.isPurchased
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource
import com.oblera.android.payments.shopping.order.data.datasource.remote.models.toCreateOrder
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource
import com.oblera.android.payments.shopping.order.data.datasource.room.model.toPurchaseOrder
import com.oblera.android.payments.shopping.order.domain.BillingClientConsumeResult
import com.oblera.android.payments.shopping.order.domain.BillingClientGetProductDetailsResult
import com.oblera.android.payments.shopping.order.domain.BillingClientQueryPurchasesResult
import com.oblera.android.payments.shopping.order.domain.BillingFailure
import com.oblera.android.payments.shopping.order.domain.CreateOrder
import com.oblera.android.payments.shopping.order.domain.CreateOrderProducts
import com.oblera.android.payments.shopping.order.domain.PurchaseOrder
import com.oblera.android.payments.shopping.order.domain.toPurchaseOrderEntity
import com.oblera.android.payments.shopping.pay.BillingClientProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PurchaseOrderRepository(
    private val purchaseOrderRoomDataSource: PurchaseOrderRoomDataSource,
    private val createOrderRemoteDataSource: CreateOrderRemoteDataSource,
    billingClientProvider: BillingClientProvider
) {

    /**
     * Fetched once when the repository is built and reused by every billing method below.
     */
    val billingClient: BillingClient = billingClientProvider.get()
    /**
     * Resolves true at once when already connected, otherwise waits for the listener. It never
     * emits an error, because failed setup resolves to false.
     */
    fun startConnection(): Single<Boolean> = Single.create { emitter ->
        if (billingClient.isReady()) {
            emitter.onSuccess(true)
            return@create
        }

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a result for which isOK holds gives true; any other response code gives
                // false.
                emitter.onSuccess(billingResult.isOK())
            }

            // A Single emits once, so a disconnect after setup has already emitted is ignored,
            // while a disconnect before setup resolves false.
            override fun onBillingServiceDisconnected() {
                emitter.onSuccess(false)
            }
        })
    }

    fun createOrderFromService(
        authorizationTokenUuid: String,
        userUuid: String,
        addProductsToOrder: List<CreateOrderProducts>
    ): Single<CreateOrder> {
        // Maps the remote response to the domain CreateOrder; errors from the data source pass
        // through unchanged.
        return createOrderRemoteDataSource.createOrder(authorizationTokenUuid, userUuid, addProductsToOrder)
            .map { it.toCreateOrder() }
    }

    /**
     * Queries in-app purchases only, never subscriptions.
     */
    fun getQueryPurchases(): Single<BillingClientQueryPurchasesResult> = Single.create { emitter ->
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(params) { result: BillingResult, purchases: List<Purchase> ->
            if (result.isOK()) {
                val purchased = mutableListOf<Purchase>()
                // Keeps only purchases for which isPurchased holds, e.g. three returned purchases
                // with one failing the check give a list of two.
                purchases.forEach { purchase ->
                    if (purchase.isPurchased()) {
                        purchased.add(purchase)
                    }
                }
                emitter.onSuccess(BillingClientQueryPurchasesResult.Purchases(purchased))
            } else {
                // A non-OK query result still completes the Single successfully, wrapping the
                // failure in Error.
                val billingClientFailure = BillingFailure.from(result)
                emitter.onSuccess(BillingClientQueryPurchasesResult.Error(billingClientFailure))
            }
        }
    }

    fun consumePurchase(purchaseToken: String): Single<BillingClientConsumeResult> = Single.create { emitter ->
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // The token passed back to the callback is unused; only the billing result decides between
        // Success and NonFatalError.
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.isOK()) {
                emitter.onSuccess(BillingClientConsumeResult.Success)
            } else {
                val billingClientFailure = BillingFailure.from(billingResult)
                emitter.onSuccess(BillingClientConsumeResult.NonFatalError(billingClientFailure))
            }
        }
    }

    fun getProductDetails(productId: String): Single<BillingClientGetProductDetailsResult> {

        // SERV_POINTS_3 is looked up under SERV_POINTS_PACK_3
        val productIdToUse = if (productId == SERV_POINTS_3) SERV_POINTS_PACK_3 else productId

        // A single-product INAPP query built with the substituted id.
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productIdToUse)
                .setProductType(BillingClient.SkuType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)

        return Single.create { emitter ->
            billingClient.queryProductDetailsAsync(params.build()) { billingResult: BillingResult, productDetailList: List<ProductDetails> ->
                if (billingResult.isOK()) {

                    // The first entry whose id equals the substituted id wins. An OK result with
                    // no match, including an empty list, gives NoProductDetailsFoundForProductId.
                    productDetailList.forEach { pd ->
                        if (pd.productId == productIdToUse) {
                            emitter.onSuccess(BillingClientGetProductDetailsResult.Success(pd))
                            // Leaves only the callback lambda, so the not-found emission below is
                            // skipped after a match.
                            return@queryProductDetailsAsync
                        }
                    }
                    emitter.onSuccess(BillingClientGetProductDetailsResult.NoProductDetailsFoundForProductId)
                } else {
                    val billingClientFailure = BillingFailure.from(billingResult)
                    emitter.onSuccess(BillingClientGetProductDetailsResult.NonFatalError(billingClientFailure))
                }
            }
        }
    }

    /**
     * The store starts only after the clear completes, and it never runs if the clear fails, so
     * the new order replaces any earlier one.
     */
    fun createPurchaseOrder(purchaseOrder: PurchaseOrder): Completable =
        purchaseOrderRoomDataSource.clearPurchaseOrder()
            .andThen(
                purchaseOrderRoomDataSource.storePurchaseOrder(
                    purchaseOrder.toPurchaseOrderEntity()
                )
            )

    /**
     * Reads the stored entity through Room and maps it to the domain PurchaseOrder.
     */
    fun getPurchaseOrder(): Single<PurchaseOrder> {
        return purchaseOrderRoomDataSource.getPurchaseOrder()
            .map { it.toPurchaseOrder() }
    }

    /**
     * Used only by the id substitution in getProductDetails.
     */
    companion object {
        private const val SERV_POINTS_3 = "serv_points_3"
        private const val SERV_POINTS_PACK_3 = "serv_points__3"
    }
}
