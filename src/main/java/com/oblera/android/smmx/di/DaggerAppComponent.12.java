package com.oblera.android.smmx.di;

import android.app.Application;

import com.braze.Braze;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase;
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.smmx.account.viewmodel.WalletViewModel;
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.MyAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule;
import com.oblera.android.smmx.di.ads.SimilarAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule;
import com.oblera.android.smmx.di.analytics.AnalyticsModule;
import com.oblera.android.smmx.di.categories.CategoriesModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideStartBillingConnectionUseCaseFactory;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule_ProvideSchedulerFactory;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.search.SearchModule_ProvideStoreFiltersRegistryUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideStoreFiltersUseCaseFactory;
import com.oblera.android.smmx.di.services.HmsMessageServiceModule_ContributeMyHmsService;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.viewedads.ViewedAdsBinder_BindViewedFragment;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.services.AppMessagingServiceHms_MembersInjector;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * This holds the app-wide bindings. Modules needed after construction are kept as final fields,
   * while bindings shared with subcomponents are exposed through Provider fields that the
   * initialize steps fill in.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<FiltersRegistryRepository> provideFiltersRegistryRepositoryProvider;

    private Provider<FiltersRepository> provideFiltersRepositoryProvider;

    private Provider<GetSessionUseCase> provideGetSessionUseCaseProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PremiumProductsRepository> providePremiumProductsRepositoryProvider;

    private Provider<PurchaseOrderRepository> providePurchaseOrderRepositoryProvider;

    private Provider<RequestExceptionHandler> provideRequestExceptionHandlerProvider;

    private Provider<RequestException> provideRequestExceptionProvider;

    private Provider<TrackAnalyticsEventUseCase> provideTrackAnalyticsEventUseCaseProvider;

    private final AccountModule accountModule;

    private final InvoiceModule invoiceModule;

    private final SchedulerModule schedulerModule;

    private final FavoriteAdsModule favoriteAdsModule;

    private final SearchModule searchModule;

    private final RemoteConfigModule remoteConfigModule;

    private final FiltersModule filtersModule;

    private final ShopsModule shopsModule;

    private final ShoppingModule shoppingModule;

    private final MyPurchasesModule myPurchasesModule;

    private final AdsModule adsModule;

    private final MySalesModule mySalesModule;

    private final AddressModule addressModule;

    private final AdInsertModule adInsertModule;

    private final FormBuilderModule formBuilderModule;

    private final ProductsModule productsModule;

    private final AdEditModule adEditModule;

    private final TrustModule trustModule;

    private AppComponentImpl(AppModule appModuleParam,
        ViewModelFactoryModule viewModelFactoryModuleParam, NetworkModule networkModuleParam,
        SchedulerModule schedulerModuleParam, SessionModule sessionModuleParam,
        AccountModule accountModuleParam, RegionsModule regionsModuleParam,
        MessagingModule messagingModuleParam, FiltersModule filtersModuleParam,
        AdsModule adsModuleParam, DevelopmentsAdsModule developmentsAdsModuleParam,
        FavoriteAdsModule favoriteAdsModuleParam, ViewedAdsModule viewedAdsModuleParam,
        MyAdsModule myAdsModuleParam, MyPurchasesModule myPurchasesModuleParam,
        MySalesModule mySalesModuleParam, ShopsModule shopsModuleParam,
        SimilarAdsModule similarAdsModuleParam, PaymentsModule paymentsModuleParam,
        ProductsModule productsModuleParam, InvoiceModule invoiceModuleParam,
        PaymentMethodsModule paymentMethodsModuleParam, ShoppingModule shoppingModuleParam,
        ShopAdsModule shopAdsModuleParam, CategoriesModule categoriesModuleParam,
        AnalyticsModule analyticsModuleParam, FormBuilderModule formBuilderModuleParam,
        AdInsertModule adInsertModuleParam, AdEditModule adEditModuleParam,
        SearchModule searchModuleParam, AlertsModule alertsModuleParam,
        TotalCheckModule totalCheckModuleParam, TrustModule trustModuleParam,
        RemoteConfigModule remoteConfigModuleParam, AddressModule addressModuleParam,
        OffersModule offersModuleParam, HiddenAdsModule hiddenAdsModuleParam,
        Application applicationParam) {

      // Only the modules that the factory methods below pass to their static provide calls are
      // kept as fields. The other modules are used only while initializing and are not retained.
      this.accountModule = accountModuleParam;
      this.invoiceModule = invoiceModuleParam;
      this.schedulerModule = schedulerModuleParam;
      this.favoriteAdsModule = favoriteAdsModuleParam;
      this.searchModule = searchModuleParam;
      this.remoteConfigModule = remoteConfigModuleParam;
      this.filtersModule = filtersModuleParam;
      this.shopsModule = shopsModuleParam;
      this.shoppingModule = shoppingModuleParam;
      this.myPurchasesModule = myPurchasesModuleParam;
      this.adsModule = adsModuleParam;
      this.mySalesModule = mySalesModuleParam;
      this.addressModule = addressModuleParam;
      this.adInsertModule = adInsertModuleParam;
      this.formBuilderModule = formBuilderModuleParam;
      this.productsModule = productsModuleParam;
      this.adEditModule = adEditModuleParam;
      this.trustModule = trustModuleParam;
      // The provider fields are not final and are not set in this constructor body, so they stay
      // null until these initialize steps return. Keep the steps in this order. The factory
      // methods below call get() on those fields and must not run before the constructor finishes.
      initialize(appModuleParam, viewModelFactoryModuleParam, networkModuleParam, schedulerModuleParam, sessionModuleParam, accountModuleParam, regionsModuleParam, messagingModuleParam, filtersModuleParam, adsModuleParam, developmentsAdsModuleParam, favoriteAdsModuleParam, viewedAdsModuleParam, myAdsModuleParam, myPurchasesModuleParam, mySalesModuleParam, shopsModuleParam, similarAdsModuleParam, paymentsModuleParam, productsModuleParam, invoiceModuleParam, paymentMethodsModuleParam, shoppingModuleParam, shopAdsModuleParam, categoriesModuleParam, analyticsModuleParam, formBuilderModuleParam, adInsertModuleParam, adEditModuleParam, searchModuleParam, alertsModuleParam, totalCheckModuleParam, trustModuleParam, remoteConfigModuleParam, addressModuleParam, offersModuleParam, hiddenAdsModuleParam, applicationParam);
      initialize2(appModuleParam, viewModelFactoryModuleParam, networkModuleParam, schedulerModuleParam, sessionModuleParam, accountModuleParam, regionsModuleParam, messagingModuleParam, filtersModuleParam, adsModuleParam, developmentsAdsModuleParam, favoriteAdsModuleParam, viewedAdsModuleParam, myAdsModuleParam, myPurchasesModuleParam, mySalesModuleParam, shopsModuleParam, similarAdsModuleParam, paymentsModuleParam, productsModuleParam, invoiceModuleParam, paymentMethodsModuleParam, shoppingModuleParam, shopAdsModuleParam, categoriesModuleParam, analyticsModuleParam, formBuilderModuleParam, adInsertModuleParam, adEditModuleParam, searchModuleParam, alertsModuleParam, totalCheckModuleParam, trustModuleParam, remoteConfigModuleParam, addressModuleParam, offersModuleParam, hiddenAdsModuleParam, applicationParam);
      initialize3(appModuleParam, viewModelFactoryModuleParam, networkModuleParam, schedulerModuleParam, sessionModuleParam, accountModuleParam, regionsModuleParam, messagingModuleParam, filtersModuleParam, adsModuleParam, developmentsAdsModuleParam, favoriteAdsModuleParam, viewedAdsModuleParam, myAdsModuleParam, myPurchasesModuleParam, mySalesModuleParam, shopsModuleParam, similarAdsModuleParam, paymentsModuleParam, productsModuleParam, invoiceModuleParam, paymentMethodsModuleParam, shoppingModuleParam, shopAdsModuleParam, categoriesModuleParam, analyticsModuleParam, formBuilderModuleParam, adInsertModuleParam, adEditModuleParam, searchModuleParam, alertsModuleParam, totalCheckModuleParam, trustModuleParam, remoteConfigModuleParam, addressModuleParam, offersModuleParam, hiddenAdsModuleParam, applicationParam);
      initialize4(appModuleParam, viewModelFactoryModuleParam, networkModuleParam, schedulerModuleParam, sessionModuleParam, accountModuleParam, regionsModuleParam, messagingModuleParam, filtersModuleParam, adsModuleParam, developmentsAdsModuleParam, favoriteAdsModuleParam, viewedAdsModuleParam, myAdsModuleParam, myPurchasesModuleParam, mySalesModuleParam, shopsModuleParam, similarAdsModuleParam, paymentsModuleParam, productsModuleParam, invoiceModuleParam, paymentMethodsModuleParam, shoppingModuleParam, shopAdsModuleParam, categoriesModuleParam, analyticsModuleParam, formBuilderModuleParam, adInsertModuleParam, adEditModuleParam, searchModuleParam, alertsModuleParam, totalCheckModuleParam, trustModuleParam, remoteConfigModuleParam, addressModuleParam, offersModuleParam, hiddenAdsModuleParam, applicationParam);
      initialize5(appModuleParam, viewModelFactoryModuleParam, networkModuleParam, schedulerModuleParam, sessionModuleParam, accountModuleParam, regionsModuleParam, messagingModuleParam, filtersModuleParam, adsModuleParam, developmentsAdsModuleParam, favoriteAdsModuleParam, viewedAdsModuleParam, myAdsModuleParam, myPurchasesModuleParam, mySalesModuleParam, shopsModuleParam, similarAdsModuleParam, paymentsModuleParam, productsModuleParam, invoiceModuleParam, paymentMethodsModuleParam, shoppingModuleParam, shopAdsModuleParam, categoriesModuleParam, analyticsModuleParam, formBuilderModuleParam, adInsertModuleParam, adEditModuleParam, searchModuleParam, alertsModuleParam, totalCheckModuleParam, trustModuleParam, remoteConfigModuleParam, addressModuleParam, offersModuleParam, hiddenAdsModuleParam, applicationParam);

    }

    /**
     * A new view model is built on every call. Each Provider.get() here follows that provider's
     * own scoping, so callers must not assume they share one instance.
     */
    private SchedulePickupViewModel schedulePickupViewModel() {
      return new SchedulePickupViewModel(provideGetSessionUseCaseProvider.get(), getPickupInformationUseCase(), schedulePickupUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideRequestExceptionHandlerProvider.get());
    }

    private StartBillingConnectionUseCase startBillingConnectionUseCase() {
      // The scheduler is obtained from the static factory on every call rather than through a
      // cached Provider, so each use case receives whatever provideScheduler returns at that
      // moment.
      return ShoppingModule_ProvideStartBillingConnectionUseCaseFactory.provideStartBillingConnectionUseCase(shoppingModule, providePurchaseOrderRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    /**
     * A new use case is built on every call, paired with the search module and the current filters
     * registry repository.
     */
    private StoreFiltersRegistryUseCase storeFiltersRegistryUseCase() {
      return SearchModule_ProvideStoreFiltersRegistryUseCaseFactory.provideStoreFiltersRegistryUseCase(searchModule, provideFiltersRegistryRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    private StoreFiltersUseCase storeFiltersUseCase() {
      return SearchModule_ProvideStoreFiltersUseCaseFactory.provideStoreFiltersUseCase(searchModule, provideFiltersRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    private StoreUpsellPremiumProductUseCase storeUpsellPremiumProductUseCase() {
      return ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory.provideStoreUpsellPremiumProductUseCase(productsModule, providePremiumProductsRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    /**
     * A new handler is built per call. It receives the current request exception and Gson
     * instances from their providers.
     */
    private UploadAdImageExceptionHandler uploadAdImageExceptionHandler() {
      return new UploadAdImageExceptionHandler(provideRequestExceptionProvider.get(), provideGsonProvider.get());
    }

    private WalletViewModel walletViewModel() {
      return new WalletViewModel(provideGetSessionUseCaseProvider.get(), provideTrackAnalyticsEventUseCaseProvider.get());
    }

    /**
     * All field injection for the application object is delegated to injectApp.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }
  }

  /**
   * This component only sets members on the messaging service, and all of its dependencies are
   * read from the parent app component.
   */
  private static final class AppMessagingServiceHmsSubcomponentImpl implements HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent {
    /**
     * This self-reference lets child factories and anonymous providers receive this exact
     * subcomponent instead of capturing an outer this.
     */
    private final AppMessagingServiceHmsSubcomponentImpl appMessagingServiceHmsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service instance is not stored. Members are set only when inject is called with an
     * instance.
     */
    private AppMessagingServiceHmsSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppMessagingServiceHms instance) {
      this.appComponentImpl = appComponentImpl;

    }

    private AppMessagingServiceHms injectAppMessagingServiceHms(AppMessagingServiceHms instance) {
      // The cast narrows whatever the provider returns to Braze. If that provider ever yields
      // another type, this line fails at run time with a ClassCastException rather than at build
      // time.
      AppMessagingServiceHms_MembersInjector.injectAppboy(instance, (Braze) appComponentImpl.provideAppBoyProvider.get());
      return instance;
    }

    @Override
    public void inject(AppMessagingServiceHms instance) {
      injectAppMessagingServiceHms(instance);
    }
  }

  /**
   * This is the per-activity component for ViewedAdsActivity. It holds the parent app component
   * and the provider of fragment subcomponent factories.
   */
  private static final class ViewedAdsActivitySubcomponentImpl implements ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent {
    private final ViewedAdsActivitySubcomponentImpl viewedAdsActivitySubcomponentImpl = this;

    private Provider<ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent.Factory> viewedAdsFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * A new dispatching injector is created on each call. The class-keyed map comes from this
     * subcomponent, and the string-keyed map is always empty, so lookup by class name finds no
     * factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * This must run before the fragment factory provider is read, because the field is null until
     * it is assigned here.
     */
    private void initialize(final ViewedAdsActivity activity) {
      // Each get() builds a new fragment subcomponent factory. It passes both the app component
      // and this activity component so fragment bindings can reach either scope.
      this.viewedAdsFragmentSubcomponentFactoryProvider = new Provider<ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent.Factory>() {
        @Override
        public ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent.Factory get() {
          return new ViewedAdsFragmentSubcomponentFactory(appComponentImpl, viewedAdsActivitySubcomponentImpl);
        }
      };
    }

    private ViewedAdsActivity injectViewedAdsActivity(ViewedAdsActivity instance) {
      // The injector handed to the activity is built at injection time, so fragments hosted by
      // this activity resolve through this activity's subcomponent.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // The logout view model comes from the app component, so its dependencies are the app-wide
      // ones rather than anything owned by this activity.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
