package com.oblera.android.smmx.di;
import signin.AutoReplyDaysOfTheWeekUtil;
import signin.ObjectLocator;
import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.regions.domain.GetMunicipalitiesByRegionUseCase;
import com.oblera.android.messaging.ImageResourceProvider;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.messaging.model.MessagingSession;
import com.oblera.android.messaging.provider.MessagingAdsProvider;
import com.oblera.android.messaging.provider.MessagingSessionProvider;
import com.oblera.android.offers.insert.data.OffersRepository;
import com.oblera.android.offers.insert.data.remote.OffersRemoteDataSource;
import com.oblera.android.offers.insert.data.remote.OffersRetrofitService;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRemoteDataSource;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRetrofitService;
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsDao;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsRoomDataSource;
import com.oblera.android.payments.products.premium.domain.GetPremiumHighlightAdsUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductStatsUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase;
import com.oblera.android.payments.products.tokens.domain.GetTokensBalanceDetailUseCase;
import com.oblera.android.payments.products.tokens.domain.GetTokensPackagesUseCase;
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRemoteDataSource;
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRetrofitService;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceRoomDataSource;
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase;
import com.oblera.android.payments.shopping.invoice.domain.PostInvoiceDataUseCase;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource;
import com.oblera.android.payments.shopping.order.domain.GetInAppProductsUseCase;
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase;
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase;
import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource;
import com.oblera.android.payments.shopping.pay.data.PayRepository;
import com.oblera.android.payments.shopping.pay.data.PayRetrofitService;
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase;
import com.oblera.android.payments.shopping.pay.domain.PayUseCase;
import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase;
import com.oblera.android.regions.data.RegionsRepository;
import com.oblera.android.regions.data.datasource.remote.RegionsRemoteDataSource;
import com.oblera.android.regions.data.datasource.remote.RegionsRetrofitService;
import com.oblera.android.regions.data.datasource.room.MunicipalitiesDao;
import com.oblera.android.regions.data.datasource.room.RegionsRoomDataSource;
import com.oblera.android.regions.data.datasource.room.RegionsRoomDatabase;
import com.oblera.android.regions.domain.GetRegionsUseCase;
import com.oblera.android.search.hidden.data.HiddenAdsRepository;
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRemoteDataSource;
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRetrofitService;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource;
import com.oblera.android.search.listing.ads.domain.GetPagingAdsUseCase;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase;
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase;
import com.oblera.android.search.listing.ads.domain.SendViewPhoneLeadsUseCase;
import com.oblera.android.search.listing.developments.domain.GetUnitImagesUseCase;
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase;
import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource;
import com.oblera.android.search.listing.myads.data.MyAdsRepository;
import com.oblera.android.search.listing.myads.data.MyAdsRetrofitService;
import com.oblera.android.search.listing.myads.domain.GetMyAdStatisticsUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyDeleteAdReasonsUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyPopularAdsUseCase;
import com.oblera.android.search.listing.myads.domain.RestoreMyExpiredAdUseCase;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRemoteDataSource;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRetrofitService;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesWithoutContentTypeRetrofitService;
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import com.oblera.android.search.listing.mypurchases.domain.RequestPurchaseReturnUseCase;
import com.oblera.android.search.listing.mysales.data.MySalesRemoteDataSource;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import com.oblera.android.search.listing.mysales.data.MySalesRetrofitService;
import com.oblera.android.search.listing.mysales.data.MySalesWithoutContentTypeRetrofitService;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.search.listing.mysales.domain.GetPickupInformationUseCase;
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase;
import com.oblera.android.search.listing.mysales.domain.SchedulePickupUseCase;
import com.oblera.android.search.listing.shop.data.datasource.remote.LeadsBalanceRetrofitService;
import com.oblera.android.search.listing.shop.domain.GetLeadsBalanceUseCase;
import com.oblera.android.search.listing.shop.domain.GetShopAdUseCase;
import com.oblera.android.search.listing.shop.domain.GetShopAdsUseCase;
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase;
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase;
import com.oblera.android.search.search.data.SearchRoomDatabase;
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.smmx.messaging.MessagingActivityProvider;
import com.oblera.android.smmx.messaging.MessagingConversationRouting;
import com.oblera.android.smmx.messaging.MessagingInboxRouting;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.data.repository.SessionRepository;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.account.domain.GetStatisticsUseCase;
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase;
import com.oblera.android.user.trust.domain.GetProfileAdsUseCase;
import com.oblera.android.user.trust.domain.GetTrustTokenUseCase;

import notification.NotificationPushReceiver;

import java.io.File;

import retrofit2.Retrofit;

import http.OkHttpClient;

/**
 * Final and holding only the nested implementation. Other code reaches the graph through the
 * AppComponent interface, not through this type.
 */
public final class DaggerAppComponent {

  /**
   * Private and static, so only DaggerAppComponent can create it and it keeps no reference to an
   * outer instance. Every field holds a Provider, not a value, so each dependency is reached by
   * asking its provider. Whether repeated requests give one shared instance or a new one each time
   * depends on the provider stored in the field, not on the field.
   */
  private static final class AppComponentImpl implements AppComponent {
    private inject.Provider<File> provideMessagingDirectoryProvider;
    private inject.Provider<KnockerLocator> provideKnockerLocatorProvider;
    /**
     * This is one of three OkHttpClient providers, along with provideOkHttpClientProvider and
     * provideOkHttpClientBuilderPaymentAndDeliveryProvider. The type does not distinguish them, so
     * choose by field name.
     */
    private inject.Provider<OkHttpClient> provideImageOkHttpClientProvider;
    /**
     * This is one of four Retrofit providers, together with provideRetrofitProvider,
     * providePaymentAndDeliveryRetrofitProvider and provideRetrofitMessagingProvider. The type
     * cannot tell them apart, so reading the wrong field still compiles and quietly hands back a
     * differently configured Retrofit. Pick these fields by name only.
     */
    private inject.Provider<Retrofit> provideImageRetrofitProvider;
    /**
     * There are two Retrofit.Builder fields, this one and provideRetrofitBuilderProvider.
     * Retrofit.Builder changes itself on each setter call. If a provider hands out one shared
     * builder, a base URL or converter set by one consumer carries into the next build.
     */
    private inject.Provider<Retrofit.Builder> provideRetrofitBuilderRxJava2Provider;
    private inject.Provider<Gson> provideGsonProvider;
    private inject.Provider<Scheduler> provideSchedulerProvider;
    private inject.Provider<RegionsRetrofitService> provideRegionsRetrofitServiceProvider;
    private inject.Provider<RegionsRemoteDataSource> provideRegionsRemoteDataSourceProvider;
    private inject.Provider<MunicipalitiesDao> provideMunicipalitiesDaoProvider;
    private inject.Provider<RegionsRoomDataSource> provideRegionsRoomDataSourceProvider;
    private inject.Provider<RegionsRoomDatabase> provideRegionsDatabaseProvider;
    private inject.Provider<RegionsRepository> provideRegionsRepositoryProvider;
    private inject.Provider<GetRegionsUseCase> provideGetRegionsUseCaseProvider;
    private inject.Provider<GetMunicipalitiesByRegionUseCase> provideGetMunicipalitiesByRegionUseCaseProvider;
    private inject.Provider<RequestException> provideRequestExceptionProvider;
    private inject.Provider<RequestExceptionHandler> provideRequestExceptionHandlerProvider;
    /**
     * The name reads "ResourceProvides", but the type is ResourceProvider. References have to use
     * this exact spelling.
     */
    private inject.Provider<ResourceProvider> provideResourceProvidesProvider;
    /**
     * This is the Retrofit provider named without a qualifier. The image, payment-and-delivery and
     * messaging variants sit in their own fields of the same type and cannot replace this one.
     */
    private inject.Provider<Retrofit> provideRetrofitProvider;
    private inject.Provider<SessionRepository> provideSessionRepositoryProvider;
    private inject.Provider<MySalesRetrofitService> provideMySalesRetrofitServiceProvider;
    private inject.Provider<MySalesRemoteDataSource> provideMySalesRemoteDataSourceProvider;
    private inject.Provider<MySalesRepository> provideMySalesRepositoryProvider;
    /**
     * There is no trailing Provider in the name, yet this is still a
     * Provider<ImageResourceProvider>. Call get on it to reach the ImageResourceProvider itself.
     */
    private inject.Provider<ImageResourceProvider> provideImageResourceProvider;
    private inject.Provider<MessagingActivityProvider> provideMessagingActivityProvider;
    /**
     * This yields a MessagingSession. The MessagingSessionProvider lives in
     * provideMessagingSessionProvider2, and the two field names differ only by the 2.
     */
    private inject.Provider<MessagingSession> provideMessagingSessionProvider;
    private inject.Provider<MessagingLocator> provideMessagingLocatorProvider;
    private inject.Provider<RemoteConfigToggle> provideRemoteConfigToggleProvider;
    /**
     * This is typed ObjectLocator, and code reading it gets an ObjectLocator. Go by the type, not
     * the field name, when wiring or looking it up.
     */
    private inject.Provider<ObjectLocator> provideGoogleSignInIntentRequestProvider;
    /**
     * This is typed AutoReplyDaysOfTheWeekUtil, and that is what its get returns, whatever the
     * field name suggests.
     */
    private inject.Provider<AutoReplyDaysOfTheWeekUtil> provideGoogleSignInClientProvider;
    private inject.Provider<OffersRetrofitService> provideOffersRetrofitServiceProvider;
    private inject.Provider<OffersRemoteDataSource> provideOfferRemoteDataSourceProvider;
    private inject.Provider<OffersRepository> provideOffersRepositoryProvider;
    /**
     * This yields a MessagingSessionProvider, unlike provideMessagingSessionProvider, which yields
     * a MessagingSession. Keep the suffix, because dropping it would clash with that field.
     */
    private inject.Provider<MessagingSessionProvider> provideMessagingSessionProvider2;
    private inject.Provider<MessagingAdsProvider> provideMessagingAdsProvider;
    private inject.Provider<MessagingInboxRouting> provideMessagingInboxRoutingProvider;
    private inject.Provider<MessagingConversationRouting> provideMessagingConversationRoutingProvider;
    private inject.Provider<GetSessionUseCase> provideGetSessionUseCaseProvider;
    private inject.Provider<GetMyAdsUseCase> provideGetMyAdsUseCaseProvider;
    private inject.Provider<GetUnitsUseCase> provideGetUnitsUseCaseProvider;
    private inject.Provider<GetUnitImagesUseCase> provideGetUnitImagesUseCaseProvider;
    /**
     * This yields the FirebaseRemoteConfig object itself. The RemoteConfigToggle in
     * provideRemoteConfigToggleProvider is a separate type with its own provider.
     */
    private inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;
    /**
     * This is the second Retrofit.Builder, separate from provideRetrofitBuilderRxJava2Provider.
     * Keep consumers on the builder they already use, since the type alone does not show which one
     * a service expects.
     */
    private inject.Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    private inject.Provider<MyAdsRetrofitService> provideMyAdsRetrofitServiceProvider;
    private inject.Provider<MyAdsRemoteDataSource> provideMyAdsRemoteDataSourceProvider;
    private inject.Provider<MyAdsRepository> provideMyAdsRepositoryProvider;
    private inject.Provider<GetMyAdStatisticsUseCase> provideGetMyAdStatisticsUseCaseProvider;
    private inject.Provider<GetMyDeleteAdReasonsUseCase> provideGetMyDeleteAdReasonsUseCaseProvider;
    private inject.Provider<GetMyExpiredAdsUseCase> provideGetMyExpiredAdsUseCaseProvider;
    private inject.Provider<GetMyPopularAdsUseCase> provideGetMyPopularAdsUseCaseProvider;
    private inject.Provider<RestoreMyExpiredAdUseCase> provideRestoreMyExpiredAdUseCaseProvider;
    private inject.Provider<GetStatisticsUseCase> provideGetStatisticsUseCaseProvider;
    private inject.Provider<ReSendEmailVerificationUseCase> provideReSendEmailVerificationUseCaseProvider;
    /**
     * This is the payment-and-delivery Retrofit. It shares its type with the other three Retrofit
     * fields, so only the field name keeps the services built from it pointed at the right
     * instance.
     */
    private inject.Provider<Retrofit> providePaymentAndDeliveryRetrofitProvider;
    private inject.Provider<LeadsBalanceRetrofitService> provideLeadsBalanceRetrofitServiceProvider;
    private inject.Provider<GetLeadsBalanceUseCase> provideGetLeadsBalanceUseCaseProvider;
    private inject.Provider<GetSimilarAdsUseCase> provideGetSimilarAdsUseCaseProvider;
    /**
     * The name says "ViewedAd" in the singular, while the type is GetViewedAdsUseCase.
     */
    private inject.Provider<GetViewedAdsUseCase> provideGetViewedAdUseCaseProvider;
    private inject.Provider<GetFiltersUseCase> provideGetFiltersUseCaseProvider;
    private inject.Provider<SearchRoomDatabase> provideSearchRoomDatabaseProvider;
    private inject.Provider<PageKeyRemoteValuesDao> providePageKeyRemoteValuesDaoProvider;
    private inject.Provider<PageKeyRemoteRoomValuesDataSource> providePageKeyRemoteRoomValuesDataSourceProvider;
    private inject.Provider<GetPagingAdsUseCase> provideGetPagingAdsUseCaseProvider;
    private inject.Provider<PayRetrofitService> providePayRetrofitServiceProvider;
    private inject.Provider<PayRemoteDataSource> providePayRemoteDataSourceProvider;
    private inject.Provider<PayRepository> providePayRepositoryProvider;
    private inject.Provider<PayUseCase> providePayUseCaseProvider;
    private inject.Provider<InvoiceRetrofitService> provideInvoiceRetrofitServiceProvider;
    private inject.Provider<InvoiceRemoteDataSource> provideInvoiceRemoteDataSourceProvider;
    private inject.Provider<InvoiceDao> provideInvoiceDaoProvider;
    private inject.Provider<InvoiceRoomDataSource> provideInvoiceRoomDataSourceProvider;
    private inject.Provider<InvoiceRepository> provideInvoiceRepositoryProvider;
    private inject.Provider<PostInvoiceDataUseCase> providePostInvoiceDataUseCaseProvider;
    private inject.Provider<GetPaymentAndDeliveryAdUseCase> provideGetPaymentAndDeliveryAdUseCaseProvider;
    private inject.Provider<PayPendingUseCase> providePayPendingUseCaseProvider;
    private inject.Provider<GetInvoiceDataUseCase> provideGetInvoiceDataUseCaseProvider;
    /**
     * This is a separate service type from MySalesRetrofitService. Both are held side by side and
     * neither can stand in for the other.
     */
    private inject.Provider<MySalesWithoutContentTypeRetrofitService> provideMySalesWithoutContentTypeRetrofitServiceProvider;
    private inject.Provider<GetMySalesUseCase> provideGetMySalesUseCaseProvider;
    private inject.Provider<RequestCancelSaleUseCase> provideRequestCancelSaleUseCaseProvider;
    private inject.Provider<GetPickupInformationUseCase> provideGetPickupInformationUseCaseProvider;
    private inject.Provider<SchedulePickupUseCase> provideSchedulePickupUseCaseProvider;
    private inject.Provider<RequestPurchaseReturnUseCase> provideRequestPurchaseReturnUseCaseProvider;
    /**
     * This yields an OkHttpClient.Builder, not a client. Code that needs a ready client reads one
     * of the three OkHttpClient fields instead.
     */
    private inject.Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
    private inject.Provider<OkHttpClient> provideOkHttpClientProvider;
    /**
     * Despite "Builder" in its name, this yields a finished OkHttpClient, not an
     * OkHttpClient.Builder. The builder lives in provideOkHttpClientBuilderProvider.
     */
    private inject.Provider<OkHttpClient> provideOkHttpClientBuilderPaymentAndDeliveryProvider;
    private inject.Provider<PremiumProductsRetrofitService> providePremiumProductsRetrofitServiceProvider;
    private inject.Provider<PremiumProductsRemoteDataSource> providePremiumProductsRemoteDataSourceProvider;
    private inject.Provider<PremiumProductsDao> providePremiumProductsDaoProvider;
    private inject.Provider<PremiumProductsRoomDataSource> providePremiumProductsRoomDataSourceProvider;
    private inject.Provider<PaymentsRoomDatabase> providePaymentsRoomDatabaseProvider;
    private inject.Provider<PremiumProductsRepository> providePremiumProductsRepositoryProvider;
    private inject.Provider<GetPremiumProductsUseCase> provideGetPremiumProductsUseCaseProvider;
    private inject.Provider<PaymentMethodsRepository> providePaymentMethodsRepositoryProvider;
    /**
     * This yields GetPremiumPaymentMethodUseCase, whatever the name says. The plain
     * GetPaymentMethodUseCase sits in provideGetPaymentMethodUseCaseProvider2, and the two names
     * differ only by the trailing 2.
     */
    private inject.Provider<GetPremiumPaymentMethodUseCase> provideGetPaymentMethodUseCaseProvider;
    private inject.Provider<GetPaymentMethodsUseCase> provideGetPaymentMethodsUseCaseProvider;
    private inject.Provider<PurchaseOrderDao> providePurchaseOrderDaoProvider;
    private inject.Provider<PurchaseOrderRoomDataSource> providePurchaseOrderRoomDataSourceProvider;
    private inject.Provider<PurchaseOrderRepository> providePurchaseOrderRepositoryProvider;
    private inject.Provider<GetPurchaseOrderUseCase> provideGetPurchaseOrderUseCaseProvider;
    private inject.Provider<GetInAppProductsUseCase> provideGetInAppProductsUseCaseProvider;
    /**
     * This is the GetPaymentMethodUseCase provider. Its name without the 2 already belongs to the
     * GetPremiumPaymentMethodUseCase field, so the suffix must stay.
     */
    private inject.Provider<GetPaymentMethodUseCase> provideGetPaymentMethodUseCaseProvider2;
    private inject.Provider<GetQueryPurchasesUseCase> provideGetQueryPurchasesUseCaseProvider;
    private inject.Provider<GetPremiumProductStatsUseCase> provideGetPremiumProductStatsUseCaseProvider;
    private inject.Provider<GetPremiumHighlightAdsUseCase> provideGetPremiumHighlightAdsUseCaseProvider;
    private inject.Provider<GetUpsellPremiumProductUseCase> provideGetUpsellPremiumProductUseCaseProvider;
    /**
     * This yields GetTokensBalanceDetailUseCase. The field name leaves out "Detail", so search by
     * type when tracing it.
     */
    private inject.Provider<GetTokensBalanceDetailUseCase> provideGetTokensBalanceUseCaseProvider;
    private inject.Provider<GetTokensPackagesUseCase> provideGetTokensPackagesUseCaseProvider;
    private inject.Provider<GetPreferenceValueUseCase> provideGetPreferenceValueUseCaseProvider;
    private inject.Provider<GetShopAdUseCase> provideGetShopAdUseCaseProvider;
    private inject.Provider<GetShopAdsUseCase> provideGetShopAdsUseCaseProvider;
    private inject.Provider<GetShopByIdUseCase> provideGetShopByIdUseCaseProvider;
    private inject.Provider<GetShopByAccountIdUseCase> provideGetShopByAccountIdUseCaseProvider;
    private inject.Provider<HiddenAdsRetrofitService> provideHiddenAdsRetrofitServiceProvider;
    private inject.Provider<HiddenAdsRemoteDataSource> provideHiddenAdsRemoteDataSourceProvider;
    private inject.Provider<HiddenAdsDao> provideHiddenAdsDaoProvider;
    private inject.Provider<HiddenAdsRoomDataSource> provideHiddenAdsRoomDataSourceProvider;
    private inject.Provider<HiddenAdsRepository> provideHiddenAdsRepositoryProvider;
    private inject.Provider<GetHiddenAdListIdsUseCase> provideGetHiddenAdListIdsUseCaseProvider;
    /**
     * This yields a NotificationPushReceiver. The "Processor" in the field name does not match the
     * type.
     */
    private inject.Provider<NotificationPushReceiver> provideNotificationProcessorProvider;
    private inject.Provider<ReplyAdUseCase> provideReplyAdUseCaseProvider;
    private inject.Provider<ReportAdUseCase> provideReportAdUseCaseProvider;
    private inject.Provider<SendViewPhoneLeadsUseCase> provideSendViewPhoneLeadsUseCaseProvider;
    private inject.Provider<GetProductFromCartUseCase> provideGetProductFromCartUseCaseProvider;
    private inject.Provider<MyPurchasesRetrofitService> provideMyPurchasesRetrofitServiceProvider;
    /**
     * This is a separate type from MyPurchasesRetrofitService, kept in its own provider. The two
     * are not interchangeable.
     */
    private inject.Provider<MyPurchasesWithoutContentTypeRetrofitService> provideMyPurchasesWithoutContentTypeRetrofitServiceProvider;
    private inject.Provider<MyPurchasesRemoteDataSource> provideMyPurchasesRemoteDataSourceProvider;
    private inject.Provider<MyPurchasesRepository> provideMyPurchasesRepositoryProvider;
    /**
     * "UseCase" appears twice in this name. References must repeat it exactly, or they will not
     * find the field.
     */
    private inject.Provider<GetMyPurchasesUseCase> provideGetMyPurchasesUseCaseUseCaseProvider;
    /**
     * This is the messaging Retrofit, the fourth field of type Provider<Retrofit>. Swapping it
     * with any of the others compiles without complaint.
     */
    private inject.Provider<Retrofit> provideRetrofitMessagingProvider;
    private inject.Provider<GetProfileAdsUseCase> provideGetProfileAdsUseCaseProvider;
    private inject.Provider<GetTrustTokenUseCase> provideGetTrustTokenUseCaseProvider;
  }
}
