package com.oblera.android.smmx.di;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository;
import com.oblera.android.formbuilder.filters.domain.FilterField;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.formbuilder.images.FormBuilderImageRepository;
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository;
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.search.listing.mysales.domain.GetPickupInformationUseCase;
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase;
import com.oblera.android.shops.data.datasource.ShopsRepository;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdPhonesUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvidesGetPriceRecommenderFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule_ProvideFormBuilderImagesUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFilterDoGetFormPageFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFiltersFormUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFiltersPresenterFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideConsumePurchaseUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule_ProvideSchedulerFactory;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.search.SearchModule_ClearFiltersUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideClearFiltersRegistryUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideGetFiltersUseCaseFactory;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideGetShopByAccountIdUseCaseFactory;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideGetProfileAdsUseCaseFactory;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideGetAccountUseCaseFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideGetPreferenceValueUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideGetMySalesUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideGetPickupInformationUseCaseFactory;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideDeleteAddressUseCaseFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideGetAddressUseCaseFactory;
import com.oblera.android.smmx.filters.presenter.FiltersPresenter;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.address.data.repository.AddressRepository;
import com.oblera.android.user.address.domain.DeleteAddressUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import com.oblera.android.user.trust.data.TrustRepository;
import com.oblera.android.user.trust.domain.GetProfileAdsUseCase;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import java.util.Map;

/**
 * Holds the AppComponent wiring. All construction happens inside AppComponentImpl, and the outer
 * class has no other members.
 */
public final class DaggerAppComponent {

    /**
     * Every use case here is assembled on demand from a module instance plus values read from
     * provider fields. Nothing is cached in a field of its own, so each call to a builder method
     * below runs the module's provide method again.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * The provider fields are not final and start as null. They must all be assigned before
         * any builder method runs, or the first .get() on an unassigned one throws
         * NullPointerException.
         */
        private sl.a_2<TrackAnalyticsEventUseCase> provideTrackAnalyticsEventUseCaseProvider;

        private sl.a_2<AccountRepository> provideAccountRepositoryProvider;

        private sl.a_2<AddressRepository> provideAddressRepositoryProvider;

        private sl.a_2<SharedPreferences> provideSharedPreferencesProvider;

        private sl.a_2<DoSetFieldValue> provideFilterDoSetFieldValueProvider;

        private sl.a_2<DoLoad> provideFilterDoLoadProvider;

        private sl.a_2<DoSubmit<Map<String, FilterField>>> provideFilterDoSubmitProvider;

        private sl.a_2<FiltersFormRepository> provideFiltersFormRepositoryProvider;

        private sl.a_2<ShopsRepository> provideShopsRepositoryProvider;

        private sl.a_2<FormBuilderImageRepository> provideFormBuilderImageRepositoryProvider;

        private sl.a_2<FavoriteAdsRepository> provideFavoriteAdsRepositoryProvider;

        private sl.a_2<AdsRepository> provideAdsRepositoryProvider;

        private sl.a_2<FiltersRepository> provideFiltersRepositoryProvider;

        private sl.a_2<FiltersRegistryRepository> provideFiltersRegistryRepositoryProvider;

        private sl.a_2<PurchaseOrderRepository> providePurchaseOrderRepositoryProvider;

        private sl.a_2<InvoiceRepository> provideInvoiceRepositoryProvider;

        private sl.a_2<TrustRepository> provideTrustRepositoryProvider;

        private sl.a_2<MySalesRepository> provideMySalesRepositoryProvider;

        private sl.a_2<MyPurchasesRepository> provideMyPurchasesRepositoryProvider;

        /**
         * Module instances are final, and each one is passed as the first argument to its provide
         * method. Replacing a module means replacing it here, because the builders never look a
         * module up anywhere else.
         */
        private final SchedulerModule schedulerModule;

        private final AccountModule accountModule;

        private final AddressModule addressModule;

        private final FiltersModule filtersModule;

        private final FormBuilderModule formBuilderModule;

        private final ShopsModule shopsModule;

        private final FavoriteAdsModule favoriteAdsModule;

        private final AdsModule adsModule;

        private final SearchModule searchModule;

        private final ShoppingModule shoppingModule;

        private final InvoiceModule invoiceModule;

        private final TrustModule trustModule;

        private final MySalesModule mySalesModule;

        private final MyPurchasesModule myPurchasesModule;

        /**
         * The registry repository is shared with getFiltersFromRegistryByKeysUseCase(). Both read
         * the same provideFiltersRegistryRepositoryProvider, so clearing through this use case
         * affects what that one returns.
         */
        private ClearFiltersRegistryUseCase clearFiltersRegistryUseCase() {
            // The scheduler is fetched through the static factory on every call rather than held
            // in a field. Whether callers share one instance therefore depends on SchedulerModule.
            return SearchModule_ProvideClearFiltersRegistryUseCaseFactory.provideClearFiltersRegistryUseCase(searchModule, provideFiltersRegistryRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * The factory method lacks the "provide" prefix used elsewhere. Keep the name exactly as
         * it appears on SearchModule_ClearFiltersUseCaseFactory.
         */
        private ClearFiltersUseCase clearFiltersUseCase() {
            return SearchModule_ClearFiltersUseCaseFactory.clearFiltersUseCase(searchModule, provideFiltersRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * This shares providePurchaseOrderRepositoryProvider with getQueryPurchasesUseCase(), so a
         * consumed purchase and a purchase query act on the same repository source.
         */
        private ConsumePurchaseUseCase consumePurchaseUseCase() {
            return ShoppingModule_ProvideConsumePurchaseUseCaseFactory.provideConsumePurchaseUseCase(shoppingModule, providePurchaseOrderRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * Delete and get-address use cases draw on the same provideAddressRepositoryProvider.
         */
        private DeleteAddressUseCase deleteAddressUseCase() {
            return AddressModule_ProvideDeleteAddressUseCaseFactory.provideDeleteAddressUseCase(addressModule, provideAddressRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * This shares provideFavoriteAdsRepositoryProvider with getFavoriteAdIdsUseCase().
         */
        private DeleteFavoriteAdsUseCase deleteFavoriteAdsUseCase() {
            return FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory.provideDeleteFavoriteAdsUseCase(favoriteAdsModule, provideFavoriteAdsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private DeleteInvoiceDataUseCase deleteInvoiceDataUseCase() {
            return InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory.provideDeleteInvoiceDataUseCase(invoiceModule, provideInvoiceRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * The second argument is always an empty ImmutableMap, so only the entries from
         * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() reach the injector.
         */
        private bj.c<Object> dispatchingAndroidInjectorOfObject() {
            return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Besides filtersPresenter(), nothing shown calls this method, so any change to its wiring
         * reaches the presenter.
         */
        private FiltersFormUseCase filtersFormUseCase() {
            return FiltersModule_ProvideFiltersFormUseCaseFactory.provideFiltersFormUseCase(filtersModule, provideFiltersFormRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * This is the widest graph in the component, and each call builds a fresh set of nested
         * use cases for the presenter. The argument order must match provideFiltersPresenter's
         * parameter list exactly. Several arguments share a type-erased shape, so a swap may still
         * compile.
         */
        private FiltersPresenter filtersPresenter() {
            // The scheduler is passed both to the presenter itself and, through
            // filtersFormUseCase(), getFiltersUseCase() and clearFiltersUseCase(), to each nested
            // use case. Each of those calls gets the scheduler from provideScheduler separately.
            return FiltersModule_ProvideFiltersPresenterFactory.provideFiltersPresenter(filtersModule, SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule), provideFilterDoSetFieldValueProvider.get(), provideFilterDoLoadProvider.get(), provideFilterDoSubmitProvider.get(), FiltersModule_ProvideFilterDoGetFormPageFactory.provideFilterDoGetFormPage(filtersModule), filtersFormUseCase(), getFiltersUseCase(), clearFiltersUseCase(), storeFiltersUseCase(), provideTrackAnalyticsEventUseCaseProvider.get());
        }

        private GetAccountUseCase getAccountUseCase() {
            return AccountModule_ProvideGetAccountUseCaseFactory.provideGetAccountUseCase(accountModule, provideAccountRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetAdPhonesUseCase getAdPhonesUseCase() {
            return AdsModule_ProvideGetAdPhonesUseCaseFactory.provideGetAdPhonesUseCase(adsModule, provideAdsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetAddressInformationUseCase getAddressInformationUseCase() {
            return AddressModule_ProvideGetAddressUseCaseFactory.provideGetAddressUseCase(addressModule, provideAddressRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase() {
            return FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory.provideGetFavoriteAdIdsUseCase(favoriteAdsModule, provideFavoriteAdsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetFiltersFromRegistryByKeysUseCase getFiltersFromRegistryByKeysUseCase() {
            return SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory.provideGetFiltersFromRegistryByKeysUseCase(searchModule, provideFiltersRegistryRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * Both this and clearFiltersUseCase() read provideFiltersRepositoryProvider, which is why
         * the presenter receives both read and clear use cases over one repository source.
         */
        private GetFiltersUseCase getFiltersUseCase() {
            return SearchModule_ProvideGetFiltersUseCaseFactory.provideGetFiltersUseCase(searchModule, provideFiltersRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetMyPurchasesUseCase getMyPurchasesUseCase() {
            return MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory.provideGetMyPurchasesUseCaseUseCase(myPurchasesModule, provideMyPurchasesRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetMySalesUseCase getMySalesUseCase() {
            return MySalesModule_ProvideGetMySalesUseCaseFactory.provideGetMySalesUseCase(mySalesModule, provideMySalesRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * Three ads use cases (phones, payment-and-delivery, price recommender) share
         * provideAdsRepositoryProvider, each with its own scheduler lookup.
         */
        private GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase() {
            return AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory.provideGetPaymentAndDeliveryAdUseCase(adsModule, provideAdsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * This shares provideMySalesRepositoryProvider with getMySalesUseCase().
         */
        private GetPickupInformationUseCase getPickupInformationUseCase() {
            return MySalesModule_ProvideGetPickupInformationUseCaseFactory.provideGetPickupInformationUseCase(mySalesModule, provideMySalesRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * Unlike the other use cases, this one takes no scheduler and reads SharedPreferences
         * directly. Any threading is therefore up to the caller.
         */
        private GetPreferenceValueUseCase getPreferenceValueUseCase() {
            return AccountModule_ProvideGetPreferenceValueUseCaseFactory.provideGetPreferenceValueUseCase(accountModule, provideSharedPreferencesProvider.get());
        }

        /**
         * The factory method is named "provides...", not "provide...", and the call must keep that
         * spelling.
         */
        private GetPriceRecommenderUseCase getPriceRecommenderUseCase() {
            return AdsModule_ProvidesGetPriceRecommenderFactory.providesGetPriceRecommender(adsModule, provideAdsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetProfileAdsUseCase getProfileAdsUseCase() {
            return TrustModule_ProvideGetProfileAdsUseCaseFactory.provideGetProfileAdsUseCase(trustModule, provideTrustRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetQueryPurchasesUseCase getQueryPurchasesUseCase() {
            return ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory.provideGetQueryPurchasesUseCase(shoppingModule, providePurchaseOrderRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        private GetShopByAccountIdUseCase getShopByAccountIdUseCase() {
            return ShopsModule_ProvideGetShopByAccountIdUseCaseFactory.provideGetShopByAccountIdUseCase(shopsModule, provideShopsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
        }

        /**
         * No scheduler is passed here either, only the image repository. Threading for image work
         * is not set by this component.
         */
        private ImagesUseCases imagesUseCases() {
            return FormBuilderModule_ProvideFormBuilderImagesUseCaseFactory.provideFormBuilderImagesUseCase(formBuilderModule, provideFormBuilderImageRepositoryProvider.get());
        }
    }
}
