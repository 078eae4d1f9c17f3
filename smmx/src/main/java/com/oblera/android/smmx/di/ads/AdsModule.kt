/*
 * Tells Dagger how to build the ad listing stack. Retrofit and Room access objects sit at the
 * bottom, data sources wrap them, two repositories sit over those, and use cases on top pair a
 * repository with a Scheduler. A request resolves downward through this chain: GetPagingAdsUseCase
 * needs AdsPagingRepository, which needs AdsPagingRoomDataSource, then AdPagingDao, then
 * AdsRoomDatabase, then Context. All four DAOs are read from the one AdsRoomDatabase binding
 * declared here.
 */
package com.oblera.android.smmx.di.ads

import android.content.Context
import android.content.SharedPreferences
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService
import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase
import com.oblera.android.search.listing.ads.domain.GetAdHasWhatsappUseCase
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase
import com.oblera.android.search.listing.ads.domain.GetAdUseCase
import com.oblera.android.search.listing.ads.domain.GetAdUserUrgencyUseCase
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.search.listing.ads.domain.GetAdsUseCase
import com.oblera.android.search.listing.ads.domain.GetPagingAdsUseCase
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase
import com.oblera.android.search.listing.ads.domain.GetSendLeadWhatsappUseCase
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase
import com.oblera.android.search.listing.ads.domain.SendViewPhoneLeadsUseCase
import com.oblera.android.search.listing.ads.domain.TrackAdEventUseCase
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger instantiates this module because its providers have bodies, and it resolves each
 * parameter by type. Scheduler, Retrofit, Context, SharedPreferences, TokenAuthorization,
 * FavoriteAdsRepository, FavoritesRemoteDataSource, AccountRoomDataSource and
 * HiddenAdsRoomDataSource are not provided here, so the component that installs this module has to
 * bind them.
 */
@Module
class AdsModule {

    // Ads use case
    @Provides
    fun provideGetAdsUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetAdsUseCase = GetAdsUseCase(adsRepository, scheduler)

    // Ads use case
    @Provides
    fun provideTrackAdEventUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): TrackAdEventUseCase = TrackAdEventUseCase(adsRepository, scheduler)

    /**
     * Like most use cases in this module, it takes only AdsRepository plus a Scheduler. Changing
     * provideAdsRepository therefore changes what every one of these providers receives.
     */
    @Provides
    fun provideGetAdUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetAdUseCase = GetAdUseCase(adsRepository, scheduler)

    @Provides
    fun providesGetPriceRecommender(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetPriceRecommenderUseCase = GetPriceRecommenderUseCase(adsRepository, scheduler)

    @Provides
    fun providesSendLeadWhatsappUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetSendLeadWhatsappUseCase = GetSendLeadWhatsappUseCase(adsRepository, scheduler)

    @Provides
    fun provideGetAdHasWhatsappUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetAdHasWhatsappUseCase = GetAdHasWhatsappUseCase(adsRepository, scheduler)

    @Provides
    fun provideGetPaymentAndDeliveryAdUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetPaymentAndDeliveryAdUseCase = GetPaymentAndDeliveryAdUseCase(adsRepository, scheduler)

    /**
     * Dagger binds by return type, not by method name, so the get prefix has no effect. This is
     * the only use case here that combines AdsRepository with FavoriteAdsRepository.
     */
    @Provides
    fun getGetAdsByIdsUseCase(
        adsRepository: AdsRepository,
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ): GetAdsByIdsUseCase = GetAdsByIdsUseCase(adsRepository, favoriteAdsRepository, scheduler)

    @Provides
    fun provideSendViewPhoneLeadsUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): SendViewPhoneLeadsUseCase = SendViewPhoneLeadsUseCase(adsRepository, scheduler)

    @Provides
    fun provideReportAdUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): ReportAdUseCase = ReportAdUseCase(adsRepository, scheduler)

    @Provides
    fun provideGetAdAbuseReasonsUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetAdAbuseReasonsUseCase = GetAdAbuseReasonsUseCase(adsRepository, scheduler)

    @Provides
    fun provideReplyAdUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): ReplyAdUseCase = ReplyAdUseCase(adsRepository, scheduler)

    @Provides
    fun provideGetAdPhonesUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetAdPhonesUseCase = GetAdPhonesUseCase(adsRepository, scheduler)

    @Provides
    fun provideGetAdUserUrgencyUseCase(
        adsRepository: AdsRepository,
        scheduler: Scheduler
    ): GetAdUserUrgencyUseCase = GetAdUserUrgencyUseCase(adsRepository, scheduler)

    /**
     * Builds the paging repository from the remote and favorites sources, the three paging Room
     * sources built in this module (paged ads, page keys and paged items), the account and
     * hidden-ads sources, and SharedPreferences. The call passes the favorites and account sources
     * before the page-key source, unlike the parameter list, so edits to this call must follow the
     * constructor's own order.
     */
    @Provides
    fun provideAdsPagingRepository(
        adsRemoteDataSource: AdsRemoteDataSource,
        adsPagingRoomDataSource: AdsPagingRoomDataSource,
        pageKeyRemoteRoomValuesDataSource: PageKeyRemoteRoomValuesDataSource,
        favoritesRemoteDataSource: FavoritesRemoteDataSource,
        accountRoomDataSource: AccountRoomDataSource,
        sharedPreferences: SharedPreferences,
        adItemPagingRoomDataSource: AdItemPagingRoomDataSource,
        hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
    ): AdsPagingRepository =
        AdsPagingRepository(
            adsRemoteDataSource,
            adsPagingRoomDataSource,
            favoritesRemoteDataSource,
            accountRoomDataSource,
            pageKeyRemoteRoomValuesDataSource,
            sharedPreferences,
            adItemPagingRoomDataSource,
            hiddenAdsRoomDataSource
        )

    /**
     * Shares AdsRemoteDataSource, AccountRoomDataSource and HiddenAdsRoomDataSource with the
     * paging repository. It adds TokenAuthorization and reads through AdsDao instead of the paging
     * DAOs.
     */
    @Provides
    fun provideAdsRepository(
        adsRemoteDataSource: AdsRemoteDataSource,
        adsRoomDataSource: AdsRoomDataSource,
        tokenAuthorization: TokenAuthorization,
        accountRoomDataSource: AccountRoomDataSource,
        hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
    ): AdsRepository =
        AdsRepository(
            adsRemoteDataSource,
            adsRoomDataSource,
            tokenAuthorization,
            accountRoomDataSource,
            hiddenAdsRoomDataSource
        )

    /**
     * This is the only use case here built on AdsPagingRepository rather than AdsRepository.
     */
    @Provides
    fun provideGetPagingAdsUseCase(
        adsPagingRepository: AdsPagingRepository,
        scheduler: Scheduler
    ): GetPagingAdsUseCase = GetPagingAdsUseCase(adsPagingRepository, scheduler)

    /**
     * Both repositories receive the AdsRemoteDataSource that this method wraps around the Retrofit
     * service.
     */
    @Provides
    fun provideAdsRemoteDataSource(
        adsRetrofitService: AdsRetrofitService
    ): AdsRemoteDataSource = AdsRemoteDataSource(adsRetrofitService)

    @Provides
    fun provideAdsPagingRoomDataSource(
        adPagingDao: AdPagingDao
    ): AdsPagingRoomDataSource = AdsPagingRoomDataSource(adPagingDao)

    @Provides
    fun provideAdsRoomDataSource(
        adsDao: AdsDao
    ): AdsRoomDataSource = AdsRoomDataSource(adsDao)

    /**
     * Retrofit.create returns a dynamic proxy. The proxy turns calls on the AdsRetrofitService
     * interface into HTTP requests according to its annotations, using the injected Retrofit's
     * base URL and converters.
     */
    @Provides
    fun provideAdsRetrofitService(
        retrofit: Retrofit
    ): AdsRetrofitService = retrofit.create(AdsRetrofitService::class.java)

    /**
     * Every DAO provider below reads from the AdsRoomDatabase returned here. DevelopmentsAdsModule
     * also asks for this binding type to get its DAO.
     */
    @Provides
    fun provideAdsRoomDatabase(
        context: Context
    ): AdsRoomDatabase = AdsRoomDatabase.build(context)

    @Provides
    fun provideAdsDao(
        adsRoomDatabase: AdsRoomDatabase
    ): AdsDao = adsRoomDatabase.adsDao()

    @Provides
    fun provideAdsPagingDao(
        adsRoomDatabase: AdsRoomDatabase
    ): AdPagingDao = adsRoomDatabase.adsPagingDao()

    /**
     * Paged items, paged ads and page keys each have their own DAO. This one feeds the paged-item
     * source that only AdsPagingRepository uses.
     */
    @Provides
    fun provideAdItemPagingDao(adsRoomDatabase: AdsRoomDatabase): AdItemPagingDao = adsRoomDatabase.adItemPagingDao()

    @Provides
    fun provideAdItemPagingRoomDataSource(adItemPagingDao: AdItemPagingDao): AdItemPagingRoomDataSource = AdItemPagingRoomDataSource(adItemPagingDao)

    /**
     * AdsPagingRepository is the only consumer of this page-key source among the providers here.
     */
    @Provides
    fun providePageKeyRemoteRoomValuesDataSource(
        pageKeyRemoteValuesDao: PageKeyRemoteValuesDao
    ): PageKeyRemoteRoomValuesDataSource =
        PageKeyRemoteRoomValuesDataSource(pageKeyRemoteValuesDao)

    /**
     * The page-key DAO that PageKeyRemoteRoomValuesDataSource needs is supplied by this method, so
     * both providers have to stay together.
     */
    @Provides
    fun providePageKeyRemoteValuesDao(
        adsRoomDatabase: AdsRoomDatabase
    ): PageKeyRemoteValuesDao =
        adsRoomDatabase.pageKeyRemoteValuesDao()
}
