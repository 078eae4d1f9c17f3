package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity;
import com.oblera.android.smmx.adinsert.activity.AdEditActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity;
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity;
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity_MembersInjector;
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity;
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity_MembersInjector;
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity;
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity;
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdSubcategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindExpressAdInsertFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
import com.oblera.android.smmx.payments.activity.CardFormActivity;
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity;
import com.oblera.android.smmx.payments.activity.InvoiceActivity;
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity;
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity;
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity;
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity;
import com.oblera.android.smmx.payments.activity.SelectAdsActivity;
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;
import javax.inject.Provider;

/**
 * This class holds one subcomponent implementation per injected activity. Each implementation
 * fills the fields of the instance passed to inject().
 */
public final class DaggerAppComponent {
  /**
   * This is the subcomponent for SomethingWentWrongActivity. It uses the app-wide fragment
   * injector and the shared view model factory.
   */
  private static final class SomethingWentWrongActivitySubcomponentImpl
      implements ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SomethingWentWrongActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SomethingWentWrongActivity somethingWentWrongActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The public entry point returns void. The private helper returns the same instance it was
     * given.
     */
    @Override
    public void inject(SomethingWentWrongActivity activity) {
      injectSomethingWentWrongActivity(activity);
    }

    private SomethingWentWrongActivity injectSomethingWentWrongActivity(
        SomethingWentWrongActivity instance) {
      // The fragment injector is app-wide, so fragments inside this activity resolve only through
      // appComponentImpl's map.
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // A factory is fetched from the shared provider on each injection. The cast throws
      // ClassCastException at injection time if that provider yields anything other than a
      // ViewModelProvider.Factory.
      SomethingWentWrongActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This is the subcomponent for AddAddressActivity. Injection matches
   * SomethingWentWrongActivity's: app-wide fragment injector, logout view model and shared view
   * model factory.
   */
  private static final class AddAddressActivitySubcomponentImpl
      implements ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddAddressActivitySubcomponentImpl addAddressActivitySubcomponentImpl = this;

    private AddAddressActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddAddressActivity addAddressActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The cast relies on provideViewModelFactoryProvider yielding a ViewModelProvider.Factory. A
      // different type fails here, when the activity is injected.
      AddAddressActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This is the subcomponent for ChooseAddressActivity, injected the same way as
   * AddAddressActivity.
   */
  private static final class ChooseAddressActivitySubcomponentImpl
      implements ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseAddressActivitySubcomponentImpl chooseAddressActivitySubcomponentImpl = this;

    private ChooseAddressActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseAddressActivity chooseAddressActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ChooseAddressActivity activity) {
      injectChooseAddressActivity(activity);
    }

    private ChooseAddressActivity injectChooseAddressActivity(ChooseAddressActivity instance) {
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The same cast rule applies as for AddAddressActivity. The factory comes from the provider
      // on every inject call.
      ChooseAddressActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This is the subcomponent for ExpressAdInsertActivity. It owns the six ad-insert fragment
   * factories, so those fragments can only be injected while hosted under it.
   */
  private static final class ExpressAdInsertActivitySubcomponentImpl
      implements ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self-reference exists because inside the anonymous Provider classes in initialize()
     * `this` would be the Provider, not the subcomponent. Field initializers run before the
     * constructor body, so it is already set when initialize() runs.
     */
    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl =
        this;

    /**
     * These fields stay null until initialize() assigns them. They are not final because they are
     * set outside the constructor's field assignments.
     */
    private Provider<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;

    private ExpressAdInsertActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivity expressAdInsertActivity) {
      this.appComponentImpl = appComponentImpl;

      // This must run in the constructor. Until it does, the six provider fields are null, and
      // building the injector map would fail with a NullPointerException.
      initialize(expressAdInsertActivity);

    }

    /**
     * Each provider below returns a new fragment subcomponent factory on every get(), with no
     * caching. Each factory receives this activity subcomponent, so fragment injection is tied to
     * this one ExpressAdInsertActivity instance.
     */
    private void initialize(final ExpressAdInsertActivity expressAdInsertActivity) {
      this.adCategoriesFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory get(
            ) {
          // A new factory is created on each get(). It is bound to both the app component and this
          // activity subcomponent.
          return new AIB_BACF5_AdCategoriesFragmentSubcomponentFactory(appComponentImpl, expressAdInsertActivitySubcomponentImpl);
        }
      };
      this.adSubcategoriesFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory get(
            ) {
          return new AIB_BASF5_AdSubcategoriesFragmentSubcomponentFactory(appComponentImpl, expressAdInsertActivitySubcomponentImpl);
        }
      };
      this.adInsertFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory get() {
          return new AIB_BAIF5_AdInsertFragmentSubcomponentFactory(appComponentImpl, expressAdInsertActivitySubcomponentImpl);
        }
      };
      this.adInsertThankYouPageFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory get(
            ) {
          return new AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentFactory(appComponentImpl, expressAdInsertActivitySubcomponentImpl);
        }
      };
      this.adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory get(
            ) {
          return new AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentFactory(appComponentImpl, expressAdInsertActivitySubcomponentImpl);
        }
      };
      this.expressSelectAddressFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory get(
            ) {
          // The binder is named after ExpressAdInsertFragment, but the map keys this factory under
          // ExpressSelectAddressFragment.class.
          return new AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentFactory(appComponentImpl, expressAdInsertActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Callers must pass an ExpressAdInsertActivity. Injection sets only the fragment injector and
     * the logout view model.
     */
    @Override
    public void inject(ExpressAdInsertActivity activity) {
      injectExpressAdInsertActivity(activity);
    }

    private ExpressAdInsertActivity injectExpressAdInsertActivity(ExpressAdInsertActivity instance) {
      // This uses this subcomponent's own injector, not appComponentImpl's, so fragments hosted by
      // this activity can be looked up among the six ad-insert fragment factories that only this
      // map adds.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Unlike the address and error activities, this activity gets no ViewModelProvider.Factory
      // here. It uses the non-Simple DaggerCompatViewBindingActivity injector.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Every call builds a new map and a new injector, and nothing is cached. The second, empty
      // map means no string-keyed injector factories are registered.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // App-wide injector factories plus the fragment factories owned by this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 52 is 46 app-wide entries (45 activities plus AppMessagingServiceHms) and
      // the 6 fragment entries below. Adding or removing a binding without updating it still
      // works, because it only presizes the builder. A class key added twice makes build() throw
      // IllegalArgumentException, and a provider field still null makes put() throw
      // NullPointerException. The raw (Provider) casts are needed because a Provider of a specific
      // Factory type is not a Provider<AndroidInjector.Factory<?>> under Java's invariant
      // generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(AdCategoriesFragment.class, (Provider) adCategoriesFragmentSubcomponentFactoryProvider).put(AdSubcategoriesFragment.class, (Provider) adSubcategoriesFragmentSubcomponentFactoryProvider).put(AdInsertFragment.class, (Provider) adInsertFragmentSubcomponentFactoryProvider).put(AdInsertThankYouPageFragment.class, (Provider) adInsertThankYouPageFragmentSubcomponentFactoryProvider).put(AdInsertFreeThankYouPageFragment.class, (Provider) adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider).put(ExpressSelectAddressFragment.class, (Provider) expressSelectAddressFragmentSubcomponentFactoryProvider).build();
    }
  }

  /**
   * This is the subcomponent for ExpressSelectAddressFragment, reached through
   * expressSelectAddressFragmentSubcomponentFactoryProvider.
   */
  private static final class AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentImpl
      implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent {
    /**
     * This is a self-reference, so nested code can pass this subcomponent where `this` would name
     * another object.
     */
    private final AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentImpl aIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;
  }
}
