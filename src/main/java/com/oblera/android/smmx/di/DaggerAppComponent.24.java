package com.oblera.android.smmx.di;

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
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment_MembersInjector;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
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
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the component implementation classes, with activity subcomponents nested under the app
 * component and fragment subcomponents under their activity.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for a SelectAdsFragment created under the SelectAds activity. It keeps a
   * reference to itself and to both parent components.
   */
  private static final class MAB_BSAF4_SelectAdsFragmentSubcomponentImpl implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent {
    private final MAB_BSAF4_SelectAdsFragmentSubcomponentImpl mAB_BSAF4_SelectAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;
  }

  /**
   * Subcomponent for one AdCategoriesFragment. It is a child of the ad categories activity
   * subcomponent and draws its bindings from the app component.
   */
  private static final class AIB_BACF_AdCategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    /**
     * The field from the shared fragment base goes in first, then the fragment's own view model
     * factory. The same instance is returned so the caller can chain on it.
     */
    private AdCategoriesFragment injectAdCategoriesFragment(AdCategoriesFragment instance) {
      // A new logout view model is requested from the app component on each injection. This method
      // does not cache it.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdCategoriesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Keeps only the two parent components. The fragment passed in is not stored; the same
     * fragment is handed again to inject.
     */
    private AIB_BACF_AdCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl,
        AdCategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdCategoriesFragment fragment) {
      injectAdCategoriesFragment(fragment);
    }
  }

  /**
   * Subcomponent for one SelectAdsActivity. It injects the activity and owns the factories for the
   * fragments listed in its class map, each of which gets this subcomponent as its parent.
   */
  private static final class SelectAdsActivitySubcomponentImpl implements ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent {
    /**
     * These provider fields are not final because initialize assigns them after construction. They
     * stay null until the constructor has called initialize.
     */
    private Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory> adStatisticsFragmentSubcomponentFactoryProvider;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory> deleteAdFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory> payExpiredAdDialogFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory> selectAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory> myExpiredAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory> myPendingAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory> myPublishedAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory> myUnpaidAdsFragmentSubcomponentFactoryProvider;

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh map and injector are built on every call, so each injected activity gets its own
      // dispatcher. The second, empty map means no factories are looked up by string key here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Fills the provider fields that the class map reads. It must finish before that map is built,
     * or the fragment entries would be null. The providers build nothing here; each factory is
     * made only when get() is called.
     */
    private void initialize(SelectAdsActivity activity) {
      myPublishedAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory get() {
          // Each get() returns a new factory. The factory is handed both the app component and
          // this activity subcomponent, so the fragment subcomponent it builds can reach bindings
          // from both levels. The outer fields are read at call time, and both are final and set
          // before any call can happen.
          return new MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      myPendingAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory get() {
          return new MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      myUnpaidAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory get() {
          return new MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      myExpiredAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory get() {
          return new MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      payExpiredAdDialogFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory get() {
          return new MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      deleteAdFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory get() {
          return new MAB_BDAF4_DeleteAdFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      adStatisticsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory get() {
          return new MAB_BASF4_AdStatisticsFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
      // This entry is for SelectAdsFragment, the one fragment in this activity's map that comes
      // from the payments package rather than the my-ads fragments.
      selectAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory get() {
          return new MAB_BSAF4_SelectAdsFragmentSubcomponentFactory(SelectAdsActivitySubcomponentImpl.this.appComponentImpl,
              SelectAdsActivitySubcomponentImpl.this.selectAdsActivitySubcomponentImpl);
        }
      };
    }

    private SelectAdsActivity injectSelectAdsActivity(SelectAdsActivity activity) {
      // The fragment injector goes in before the logout view model. A fragment class that this
      // activity hosts must have an entry in the class map, or this dispatcher has no factory to
      // hand it.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(activity, appComponentImpl.logoutViewModel());
      return activity;
    }

    // Every injectable class reachable from this activity, keyed to the factory of its subcomponent.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 54 is 46 activity and service entries from the app component plus the
      // 8 fragment entries below. It only sizes the builder, so a wrong count does not fail. A
      // class put twice does make build() throw, because ImmutableMap rejects duplicate keys.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(54)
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
          .put(MyPublishedAdsFragment.class, (Provider) myPublishedAdsFragmentSubcomponentFactoryProvider)
          .put(MyPendingAdsFragment.class, (Provider) myPendingAdsFragmentSubcomponentFactoryProvider)
          .put(MyUnpaidAdsFragment.class, (Provider) myUnpaidAdsFragmentSubcomponentFactoryProvider)
          .put(MyExpiredAdsFragment.class, (Provider) myExpiredAdsFragmentSubcomponentFactoryProvider)
          .put(PayExpiredAdDialogFragment.class, (Provider) payExpiredAdDialogFragmentSubcomponentFactoryProvider)
          .put(DeleteAdFragment.class, (Provider) deleteAdFragmentSubcomponentFactoryProvider)
          .put(AdStatisticsFragment.class, (Provider) adStatisticsFragmentSubcomponentFactoryProvider)
          .put(SelectAdsFragment.class, (Provider) selectAdsFragmentSubcomponentFactoryProvider).build();
    }

    private SelectAdsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectAdsActivity activity) {
      // The app component must be assigned before initialize runs. The class map and the logout
      // view model are read through it, and a null here would fail at the first injection.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    @Override
    public void inject(SelectAdsActivity activity) {
      injectSelectAdsActivity(activity);
    }
  }

}
