package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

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
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity;
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity;
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesClosedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesToBeConfirmedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindSchedulePickupFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment_MembersInjector;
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
import dagger.android.AndroidInjector;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Injector scoped to one MySalesActivity. It also hands out factories for the four sales
   * fragments that live inside that activity. Each fragment factory receives this instance, so the
   * fragments are built as children of the activity's subcomponent.
   */
  private static final class MySalesActivitySubcomponentImpl implements ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Gives the anonymous providers in initialize a name for this subcomponent, so they can pass
     * it to the fragment factories they create.
     */
    private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl = this;

    /**
     * Set once in initialize and read by the injector map below. It must be non-null before that
     * map is built, because ImmutableMap rejects null values with a NullPointerException.
     */
    private Provider<MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory> mySalesToBeConfirmedFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory> mySalesInProcessFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory> mySalesClosedFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory> schedulePickupFragmentSubcomponentFactoryProvider;

    /**
     * initialize has to run here, before inject can be called. Otherwise the fragment providers
     * would still be null when the injector map reads them.
     */
    private MySalesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MySalesActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * The activity argument is accepted but not stored. Each provider returns a new factory on
     * every get(), so two lookups never share a factory instance.
     */
    private void initialize(final MySalesActivity mySalesActivityArg) {
      // The factory is tied to both the app component and this activity subcomponent, so fragment
      // injection can reach app-wide bindings through either one.
      this.mySalesToBeConfirmedFragmentSubcomponentFactoryProvider = new Provider<MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory get() {
          return new MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentFactory(appComponentImpl, mySalesActivitySubcomponentImpl);
        }
      };
      this.mySalesInProcessFragmentSubcomponentFactoryProvider = new Provider<MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory get() {
          return new MSB_BMSIPF_MySalesInProcessFragmentSubcomponentFactory(appComponentImpl, mySalesActivitySubcomponentImpl);
        }
      };
      this.mySalesClosedFragmentSubcomponentFactoryProvider = new Provider<MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory get() {
          return new MSB_BMSCF_MySalesClosedFragmentSubcomponentFactory(appComponentImpl, mySalesActivitySubcomponentImpl);
        }
      };
      this.schedulePickupFragmentSubcomponentFactoryProvider = new Provider<MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory get() {
          return new MSB_BSPF_SchedulePickupFragmentSubcomponentFactory(appComponentImpl, mySalesActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point for injecting the activity itself. The work is done by injectMySalesActivity,
     * which returns the same instance it was given.
     */
    @Override
    public void inject(MySalesActivity mySalesActivity) {
      injectMySalesActivity(mySalesActivity);
    }

    /**
     * Base-class members (the fragment injector and the logout view model) are set before
     * MySalesActivity's own fields. Code in the subclass can then rely on the base-class state
     * already being present.
     */
    private MySalesActivity injectMySalesActivity(MySalesActivity instance) {
      // The activity gets an injector that covers every class in the map below, including the four
      // sales fragments. This is how those fragments find their factories when they inject
      // themselves.
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The cast narrows the provided value to ViewModelProvider.Factory. If the provider yielded
      // another type, this would throw ClassCastException at injection time rather than at
      // startup.
      MySalesActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesActivity_MembersInjector.injectMySalesActivityViewModel(instance, appComponentImpl.mySalesActivityViewModel());
      return instance;
    }

    /**
     * Builds the class-to-factory lookup used to dispatch injection. It holds the 46 app-level
     * activity and service entries from appComponentImpl plus the 4 fragment entries owned by this
     * subcomponent, so 46 + 4 = 50. The map is built anew on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 50 matches the number of put calls. Adding or removing an entry
      // without changing it only affects presizing, not correctness. A class put twice makes
      // build() throw IllegalArgumentException. The raw Provider casts are needed because a
      // Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>
      // under Java's invariant generics, so each cast is unchecked.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50)
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(MySalesToBeConfirmedFragment.class, (Provider) mySalesToBeConfirmedFragmentSubcomponentFactoryProvider)
          .put(MySalesInProcessFragment.class, (Provider) mySalesInProcessFragmentSubcomponentFactoryProvider)
          .put(MySalesClosedFragment.class, (Provider) mySalesClosedFragmentSubcomponentFactoryProvider)
          .put(SchedulePickupFragment.class, (Provider) schedulePickupFragmentSubcomponentFactoryProvider)
          .build();
    }
  }

  /**
   * Injector for one MySalesToBeConfirmedFragment, created through the factory supplied by
   * MySalesActivitySubcomponentImpl. It keeps a reference to both the app component and the parent
   * activity subcomponent.
   */
  private static final class MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentImpl implements MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

    /**
     * Names this instance the same way as the activity subcomponent.
     */
    private final MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentImpl mSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not retained. Only the two parent components are stored.
     */
    private MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl,
        MySalesToBeConfirmedFragment mySalesToBeConfirmedFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;

    }

    @Override
    public void inject(MySalesToBeConfirmedFragment mySalesToBeConfirmedFragment) {
      injectMySalesToBeConfirmedFragment(mySalesToBeConfirmedFragment);
    }

    /**
     * Sets the base-fragment logout view model first, then the fragment's own view model factory
     * and view model. Unlike the activity, no fragment injector is set here, so this fragment does
     * not dispatch injection to children of its own.
     */
    private MySalesToBeConfirmedFragment injectMySalesToBeConfirmedFragment(
        MySalesToBeConfirmedFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Same narrowing cast as in the activity. A value of another type fails here with
      // ClassCastException.
      MySalesToBeConfirmedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesToBeConfirmedFragment_MembersInjector.injectMySalesToBeConfirmedViewModel(instance, appComponentImpl.mySalesToBeConfirmedViewModel());
      return instance;
    }
  }

  /**
   * Injector for one MySalesInProcessFragment. It follows the same structure and injection order
   * as the to-be-confirmed fragment: the base logout view model first, then the view model
   * factory, then the in-process view model.
   */
  private static final class MSB_BMSIPF_MySalesInProcessFragmentSubcomponentImpl implements MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

    private final MSB_BMSIPF_MySalesInProcessFragmentSubcomponentImpl mSB_BMSIPF_MySalesInProcessFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not retained. Only the two parent components are stored.
     */
    private MSB_BMSIPF_MySalesInProcessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl,
        MySalesInProcessFragment mySalesInProcessFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;

    }

    @Override
    public void inject(MySalesInProcessFragment mySalesInProcessFragment) {
      injectMySalesInProcessFragment(mySalesInProcessFragment);
    }

    /**
     * Base-fragment member first, then the fragment's own fields. The view model factory cast
     * throws ClassCastException on a mismatched type.
     */
    private MySalesInProcessFragment injectMySalesInProcessFragment(
        MySalesInProcessFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MySalesInProcessFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesInProcessFragment_MembersInjector.injectMySalesInProcessViewModel(instance, appComponentImpl.mySalesInProcessViewModel());
      return instance;
    }
  }

  /**
   * Injector for one MySalesClosedFragment. It has the same shape as the other sales fragments and
   * differs only in the view model it supplies.
   */
  private static final class MSB_BMSCF_MySalesClosedFragmentSubcomponentImpl implements MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

    private final MSB_BMSCF_MySalesClosedFragmentSubcomponentImpl mSB_BMSCF_MySalesClosedFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not retained. Only the two parent components are stored.
     */
    private MSB_BMSCF_MySalesClosedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl,
        MySalesClosedFragment mySalesClosedFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;

    }

    @Override
    public void inject(MySalesClosedFragment mySalesClosedFragment) {
      injectMySalesClosedFragment(mySalesClosedFragment);
    }

    /**
     * Base-fragment logout view model first, then the factory and the closed-sales view model.
     */
    private MySalesClosedFragment injectMySalesClosedFragment(MySalesClosedFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MySalesClosedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesClosedFragment_MembersInjector.injectMySalesClosedViewModel(instance, appComponentImpl.mySalesClosedViewModel());
      return instance;
    }
  }

  /**
   * Injector for one SchedulePickupFragment, created through the factory held by
   * MySalesActivitySubcomponentImpl. This fragment is therefore injected as a child of the sales
   * activity, not of any separate pickup activity.
   */
  private static final class MSB_BSPF_SchedulePickupFragmentSubcomponentImpl implements MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

    private final MSB_BSPF_SchedulePickupFragmentSubcomponentImpl mSB_BSPF_SchedulePickupFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not retained. Only the two parent components are stored.
     */
    private MSB_BSPF_SchedulePickupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl,
        SchedulePickupFragment schedulePickupFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;

    }

    @Override
    public void inject(SchedulePickupFragment schedulePickupFragment) {
      injectSchedulePickupFragment(schedulePickupFragment);
    }

    /**
     * Base-fragment logout view model first, then the factory and the schedule-pickup view model.
     */
    private SchedulePickupFragment injectSchedulePickupFragment(SchedulePickupFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      SchedulePickupFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      SchedulePickupFragment_MembersInjector.injectSchedulePickupViewModel(instance, appComponentImpl.schedulePickupViewModel());
      return instance;
    }
  }
}
