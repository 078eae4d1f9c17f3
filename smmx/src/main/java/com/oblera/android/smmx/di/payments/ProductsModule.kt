/*
 * Wires the coins, premium and tokens product features into the Dagger graph, each as a chain that
 * runs from storage and network up to use cases. Retrofit builds the HTTP service interfaces, and
 * these go with TokenAuthorization into remote data sources. PaymentsRoomDatabase hands out the
 * DAOs behind the Room data sources, repositories combine those sources, and each use case pairs
 * one repository with the Scheduler. Retrofit, TokenAuthorization, Scheduler and
 * PaymentsRoomDatabase appear only as parameters, so the component that installs this module has
 * to bind them. No binding carries a scope, so Dagger runs a provider again on every injection and
 * builds a fresh chain each time.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.payments.products.coins.data.CoinsRepository
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource
import com.oblera.android.payments.products.coins.data.remote.CoinsRetrofitService
import com.oblera.android.payments.products.coins.data.room.CoinsDao
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.coins.domain.GetCoinsPackageUseCase
import com.oblera.android.payments.products.coins.domain.GetCoinsPackagesUseCase
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRemoteDataSource
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRetrofitService
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase
import com.oblera.android.payments.products.premium.data.room.PremiumProductsDao
import com.oblera.android.payments.products.premium.data.room.PremiumProductsRoomDataSource
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsDao
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsRoomDataSource
import com.oblera.android.payments.products.premium.domain.GetPremiumHighlightAdsUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductStatsUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase
import com.oblera.android.payments.products.tokens.data.TokensRepository
import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource
import com.oblera.android.payments.products.tokens.data.remote.TokensRetrofitService
import com.oblera.android.payments.products.tokens.domain.GetTokensBalanceDetailUseCase
import com.oblera.android.payments.products.tokens.domain.GetTokensPackagesUseCase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Concrete class with non-static provider methods, so Dagger needs an instance of it. It can
 * create that instance itself because the class has a public no-argument constructor.
 */
@Module
class ProductsModule {

    /**
     * Local coins source; its only input is the CoinsDao that provideCoinsDao takes from
     * PaymentsRoomDatabase.
     */
    @Provides
    fun provideCoinsRoomDataSource(coinsDao: CoinsDao) : CoinsRoomDataSource =
        CoinsRoomDataSource(coinsDao)

    /**
     * Every remote data source in this module takes the TokenAuthorization type as its second
     * input, so a change to that binding affects coins, premium and tokens requests alike.
     */
    @Provides
    fun provideCoinsRemoteDataSource(
        coinsRetrofitService: CoinsRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): CoinsRemoteDataSource = CoinsRemoteDataSource(coinsRetrofitService, tokenAuthorization)

    /**
     * Retrofit.create returns a runtime proxy that implements the interface from its annotated
     * methods. Because this provider is unscoped, each injection gets a new proxy built from
     * whichever Retrofit the graph binds.
     */
    @Provides
    fun provideCoinsRetrofitService(retrofit: Retrofit): CoinsRetrofitService =
        retrofit.create(CoinsRetrofitService::class.java)

    /**
     * The database accessor is called coinsPackagesDao, but Dagger keys the binding by the
     * CoinsDao return type, so consumers depend only on that type.
     */
    @Provides
    fun provideCoinsDao(paymentsRoomDatabase: PaymentsRoomDatabase): CoinsDao = paymentsRoomDatabase.coinsPackagesDao()

    /**
     * Coins repository over one remote and one Room source. Apart from Scheduler, it is the only
     * input of the three coins use cases at the end of the module.
     */
    @Provides
    fun provideCoinsRepository(
        coinsRemoteDataSource: CoinsRemoteDataSource,
        coinsRoomDataSource: CoinsRoomDataSource
    ): CoinsRepository = CoinsRepository(coinsRemoteDataSource, coinsRoomDataSource)

    /**
     * Every premium use case here has the same shape: a PremiumProductsRepository plus the
     * Scheduler, and nothing else.
     */
    @Provides
    fun provideGetPremiumProductsUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): GetPremiumProductsUseCase = GetPremiumProductsUseCase(
        premiumProductsRepository,
        scheduler
    )

    /**
     * Wired the same way as the read use case. Because the bindings are unscoped, it receives its
     * own PremiumProductsRepository, so the store and read use cases share no repository object.
     */
    @Provides
    fun provideStorePremiumProductUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): StorePremiumProductUseCase = StorePremiumProductUseCase(
        premiumProductsRepository,
        scheduler
    )

    @Provides
    fun provideGetPremiumProductStatsUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): GetPremiumProductStatsUseCase = GetPremiumProductStatsUseCase(
        premiumProductsRepository,
        scheduler
    )

    /**
     * Local premium source over PremiumProductsDao. Upsell entries use a separate DAO and data
     * source, even though both DAOs come from the same PaymentsRoomDatabase.
     */
    @Provides
    fun providePremiumProductsRoomDataSource(premiumProductsDao: PremiumProductsDao) : PremiumProductsRoomDataSource =
        PremiumProductsRoomDataSource(premiumProductsDao)

    /**
     * Remote premium source, built from the Retrofit proxy below and the shared authorization
     * type.
     */
    @Provides
    fun providePremiumProductsRemoteDataSource(
        premiumProductsRetrofitService: PremiumProductsRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): PremiumProductsRemoteDataSource = PremiumProductsRemoteDataSource(premiumProductsRetrofitService, tokenAuthorization)

    @Provides
    fun providePremiumProductsRetrofitService(retrofit: Retrofit): PremiumProductsRetrofitService =
        retrofit.create(PremiumProductsRetrofitService::class.java)

    @Provides
    fun providePremiumProductsDao(paymentsRoomDatabase: PaymentsRoomDatabase): PremiumProductsDao = paymentsRoomDatabase.premiumProductsDao()

    /**
     * The only repository here with three sources: remote, premium Room and upsell Room. Dagger
     * resolves each source from its own provider, so the order of declarations in the module does
     * not matter.
     */
    @Provides
    fun providePremiumProductsRepository(
        premiumProductsRemoteDataSource: PremiumProductsRemoteDataSource,
        premiumProductsRoomDataSource: PremiumProductsRoomDataSource,
        upsellPremiumProductsRoomDataSource: UpsellPremiumProductsRoomDataSource
    ): PremiumProductsRepository = PremiumProductsRepository(premiumProductsRemoteDataSource,premiumProductsRoomDataSource, upsellPremiumProductsRoomDataSource)

    /**
     * Dagger finds this binding through its return type, GetTokensBalanceDetailUseCase; the method
     * name plays no part in lookup.
     */
    @Provides
    fun provideGetTokensBalanceUseCase(
        tokensRepository: TokensRepository,
        scheduler: Scheduler
    ) : GetTokensBalanceDetailUseCase = GetTokensBalanceDetailUseCase(
        tokensRepository,
        scheduler
    )

    /**
     * Tokens get only a remote source; this module declares no DAO or Room source for them.
     */
    @Provides
    fun provideTokensRemoteDataSource(
        tokensRetrofitService: TokensRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): TokensRemoteDataSource = TokensRemoteDataSource(tokensRetrofitService, tokenAuthorization)

    @Provides
    fun provideTokensRetrofitService(retrofit: Retrofit): TokensRetrofitService =
        retrofit.create(TokensRetrofitService::class.java)

    /**
     * The repository receives just the remote source, with no Room source beside it.
     */
    @Provides
    fun provideTokensRepository(tokensRemoteDataSource: TokensRemoteDataSource): TokensRepository =
        TokensRepository(tokensRemoteDataSource)

    /**
     * Tokens packages are read through PremiumProductsRepository. TokensRepository feeds only
     * GetTokensBalanceDetailUseCase.
     */
    @Provides
    fun provideGetTokensPackagesUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): GetTokensPackagesUseCase = GetTokensPackagesUseCase(
        premiumProductsRepository,
        scheduler
    )

    /**
     * Highlight ads are also served through PremiumProductsRepository, with the same two inputs as
     * the other premium use cases.
     */
    @Provides
    fun provideGetPremiumHighlightAdsUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): GetPremiumHighlightAdsUseCase = GetPremiumHighlightAdsUseCase(
        premiumProductsRepository,
        scheduler
    )

    /**
     * Both reading and storing upsell products go through PremiumProductsRepository, which is
     * where the upsell Room source is attached.
     */
    @Provides
    fun provideGetUpsellPremiumProductUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): GetUpsellPremiumProductUseCase = GetUpsellPremiumProductUseCase(
        premiumProductsRepository,
        scheduler
    )

    @Provides
    fun provideStoreUpsellPremiumProductUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): StoreUpsellPremiumProductUseCase = StoreUpsellPremiumProductUseCase(
        premiumProductsRepository,
        scheduler
    )

    /**
     * Separate Room source for upsell products; its only consumer in this module is
     * PremiumProductsRepository.
     */
    @Provides
    fun provideUpsellPremiumProductsRoomDataSource(
        upsellPremiumProductsDao: UpsellPremiumProductsDao
    ) : UpsellPremiumProductsRoomDataSource = UpsellPremiumProductsRoomDataSource(upsellPremiumProductsDao)

    /**
     * Third DAO accessor taken from the same PaymentsRoomDatabase binding.
     */
    @Provides
    fun provideUpsellPremiumProductsDao(paymentsRoomDatabase: PaymentsRoomDatabase): UpsellPremiumProductsDao =
        paymentsRoomDatabase.upsellPremiumProductsDao()

    /**
     * The bound type is GetPremiumPaymentMethodUseCase; the shorter method name has no effect on
     * injection.
     */
    @Provides
    fun provideGetPaymentMethodUseCase(
        premiumProductsRepository: PremiumProductsRepository,
        scheduler: Scheduler
    ): GetPremiumPaymentMethodUseCase = GetPremiumPaymentMethodUseCase(
        premiumProductsRepository,
        scheduler
    )

    /**
     * The three coins use cases share the CoinsRepository type, but each one gets its own
     * repository instance because nothing here is scoped.
     */
    @Provides
    fun provideGetCoinsPackagesUseCase(
        coinsRepository: CoinsRepository,
        scheduler: Scheduler
    ) : GetCoinsPackagesUseCase = GetCoinsPackagesUseCase(
        coinsRepository,
        scheduler
    )

    @Provides
    fun provideGetCoinsBalanceUseCase(
        coinsRepository: CoinsRepository,
        scheduler: Scheduler
    ) : GetCoinsBalanceUseCase = GetCoinsBalanceUseCase(
        coinsRepository,
        scheduler
    )

    /**
     * Lookup of a single package, alongside the list query above; both have identical inputs.
     */
    @Provides
    fun provideGetCoinsPackageUseCase(
        coinsRepository: CoinsRepository,
        scheduler: Scheduler
    ) : GetCoinsPackageUseCase = GetCoinsPackageUseCase(
        coinsRepository,
        scheduler
    )
}
