/*
 * Binds the shopping flow: a local cart, purchase orders that combine Room, a remote order service
 * and a billing client, and a payment flow over the network. Each use case takes a repository plus
 * the Scheduler. Each repository takes data sources, and each data source takes either a DAO from
 * PaymentsRoomDatabase or a Retrofit service together with TokenAuthorization. Context, Retrofit,
 * TokenAuthorization, Scheduler and PaymentsRoomDatabase are only parameters, so the installing
 * component must bind them. Nothing is scoped, so every injection builds new objects all the way
 * down the chain.
 */
package com.oblera.android.smmx.di.payments

import android.content.Context
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase
import com.oblera.android.payments.shopping.cart.data.CartDao
import com.oblera.android.payments.shopping.cart.data.CartRepository
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRetrofitService
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase
import com.oblera.android.payments.shopping.order.domain.CreatePurchaseOrderUseCase
import com.oblera.android.payments.shopping.order.domain.GetInAppProductsUseCase
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase
import com.oblera.android.payments.shopping.pay.BillingClientProvider
import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource
import com.oblera.android.payments.shopping.pay.data.PayRepository
import com.oblera.android.payments.shopping.pay.data.PayRetrofitService
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase
import com.oblera.android.payments.shopping.pay.domain.PayUseCase
import com.oblera.android.smmx.payments.listener.BillingUpdateListener
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ShoppingModule {

    /**
     * The cart use cases depend only on CartRepository, whose single source is Room-backed, so
     * this wiring gives them no network input.
     */
    @Provides
    fun provideAddProductToCartUseCase(
        cartRepository: CartRepository,
        scheduler: Scheduler
    ): AddProductToCartUseCase = AddProductToCartUseCase(
        cartRepository,
        scheduler
    )

    @Provides
    fun provideGetProductFromCartUseCase(
        cartRepository: CartRepository,
        scheduler: Scheduler
    ): GetProductFromCartUseCase = GetProductFromCartUseCase(
        cartRepository,
        scheduler
    )

    /**
     * In-app products are read through PurchaseOrderRepository, the type that also holds the
     * billing client provider.
     */
    @Provides
    fun provideGetInAppProductsUseCase(
        purchaseOrderRepository: PurchaseOrderRepository,
        scheduler: Scheduler
    ): GetInAppProductsUseCase = GetInAppProductsUseCase(
        purchaseOrderRepository,
        scheduler
    )

    /**
     * The cart chain runs from CartDao to CartRoomDataSource to CartRepository, each link taking
     * exactly one input.
     */
    @Provides
    fun provideCartRepository(cartRoomDataSource: CartRoomDataSource): CartRepository =
        CartRepository(cartRoomDataSource)

    @Provides
    fun provideCartDaoRoomDataSource(cartDao: CartDao): CartRoomDataSource = CartRoomDataSource(cartDao)

    /**
     * Shares PaymentsRoomDatabase with the product DAO providers; the cart DAO is one more
     * accessor on that database.
     */
    @Provides
    fun provideCartDao(paymentsRoomDatabase: PaymentsRoomDatabase): CartDao = paymentsRoomDatabase.cartDao()

    @Provides
    fun provideCreatePurchaseOrderUseCase(
        purchaseOrderRepository: PurchaseOrderRepository,
        scheduler: Scheduler
    ): CreatePurchaseOrderUseCase = CreatePurchaseOrderUseCase(
        purchaseOrderRepository,
        scheduler
    )

    @Provides
    fun provideGetQueryPurchasesUseCase(
        purchaseOrderRepository: PurchaseOrderRepository,
        scheduler: Scheduler
    ): GetQueryPurchasesUseCase = GetQueryPurchasesUseCase(
        purchaseOrderRepository,
        scheduler
    )

    /**
     * Like the other order use cases, this one receives its own PurchaseOrderRepository, and with
     * it its own BillingClientProvider, because no binding along that chain is scoped.
     */
    @Provides
    fun provideStartBillingConnectionUseCase(
        purchaseOrderRepository: PurchaseOrderRepository,
        scheduler: Scheduler
    ): StartBillingConnectionUseCase = StartBillingConnectionUseCase(
        purchaseOrderRepository,
        scheduler
    )

    @Provides
    fun provideConsumePurchaseUseCase(
        purchaseOrderRepository: PurchaseOrderRepository,
        scheduler: Scheduler
    ): ConsumePurchaseUseCase = ConsumePurchaseUseCase(
        purchaseOrderRepository,
        scheduler
    )

    /**
     * Central order repository combining the Room order source, the remote order-creation source
     * and the billing client provider. Six use cases in this module depend on it.
     */
    @Provides
    fun providePurchaseOrderRepository(
        purchaseOrderRoomDataSource: PurchaseOrderRoomDataSource,
        createOrderRemoteDataSource: CreateOrderRemoteDataSource,
        billingClientProvider: BillingClientProvider
    ): PurchaseOrderRepository = PurchaseOrderRepository(
        purchaseOrderRoomDataSource,
        createOrderRemoteDataSource,
        billingClientProvider
    )

    /**
     * The method name says BillingClient, but the bound type is BillingClientProvider. It is built
     * from the Context binding and a listener from the provider below, so each new provider gets a
     * new listener.
     */
    @Provides
    fun provideBillingClient(
        context: Context,
        purchasesUpdatedListener: BillingUpdateListener
    ): BillingClientProvider = BillingClientProvider(
        context,
        purchasesUpdatedListener
    )

    /**
     * Built with no arguments and unscoped, so every request yields a separate listener instance.
     */
    @Provides
    fun provideBillingUpdateListener(): BillingUpdateListener = BillingUpdateListener()

    /**
     * Order creation goes remote through the Retrofit proxy and the shared authorization type.
     */
    @Provides
    fun provideCreateOrderRemoteDataSource(
        createOrderRetrofitService: CreateOrderRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): CreateOrderRemoteDataSource = CreateOrderRemoteDataSource(
        createOrderRetrofitService,
        tokenAuthorization
    )

    @Provides
    fun provideCreateOrderRetrofitService(retrofit: Retrofit): CreateOrderRetrofitService =
        retrofit.create(CreateOrderRetrofitService::class.java)

    @Provides
    fun providePurchaseOrderRoomDataSource(purchaseOrderDao: PurchaseOrderDao): PurchaseOrderRoomDataSource =
        PurchaseOrderRoomDataSource(purchaseOrderDao)

    /**
     * Another accessor on the shared PaymentsRoomDatabase, feeding the Room order source above.
     */
    @Provides
    fun providePurchaseOrderDao(paymentsRoomDatabase: PaymentsRoomDatabase): PurchaseOrderDao =
        paymentsRoomDatabase.purchaseOrderDao()

    /**
     * Reads an order through the same repository type as order creation.
     */
    @Provides
    fun provideGetPurchaseOrderUseCase(
        purchaseOrderRepository: PurchaseOrderRepository,
        scheduler: Scheduler
    ): GetPurchaseOrderUseCase = GetPurchaseOrderUseCase(purchaseOrderRepository, scheduler)

    /**
     * PayUseCase and PayPendingUseCase share the PayRepository type. In this wiring it reaches
     * only the remote pay service, never the order repository or the billing client.
     */
    @Provides
    fun providePayUseCase(
        payRepository: PayRepository,
        scheduler: Scheduler
    ): PayUseCase = PayUseCase(
        payRepository,
        scheduler
    )

    /**
     * Pay repository with a single remote source and no Room source.
     */
    @Provides
    fun providePayRepository(
        payRemoteDataSource: PayRemoteDataSource
    ): PayRepository = PayRepository(
        payRemoteDataSource
    )

    /**
     * Same shape as the other remote sources: a Retrofit service plus TokenAuthorization.
     */
    @Provides
    fun providePayRemoteDataSource(
        payRetrofitService: PayRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): PayRemoteDataSource = PayRemoteDataSource(
        payRetrofitService,
        tokenAuthorization
    )

    @Provides
    fun providePayRetrofitService(retrofit: Retrofit): PayRetrofitService =
        retrofit.create(PayRetrofitService::class.java)

    /**
     * Pending payments take the same two inputs as PayUseCase and go through the same repository
     * type.
     */
    @Provides
    fun providePayPendingUseCase(
        payRepository: PayRepository,
        scheduler: Scheduler
    ): PayPendingUseCase = PayPendingUseCase(payRepository, scheduler)
}
