package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import bj.b_2;
import com.google.common.collect.k_2;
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
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment_MembersInjector;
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
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Subcomponent for one MyAdsActivity. It keeps the app component for shared bindings and owns
   * the factory providers of the eight fragments shown under MyAdsActivity. The fragment
   * subcomponents below each receive this instance as their parent.
   */
  private static final class MyAdsActivitySubcomponentImpl implements ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These providers are not final and are not set where they are declared, so they stay null
     * until initialize has run in the constructor. The table above reads them.
     */
    private sl.a_2<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory> myPublishedAdsFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory> myPendingAdsFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory> myUnpaidAdsFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory> myExpiredAdsFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory> payExpiredAdDialogFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory> deleteAdFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory> adStatisticsFragmentSubcomponentFactoryProvider;

    private sl.a_2<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory> selectAdsFragmentSubcomponentFactoryProvider;

    /**
     * The app component is stored before initialize is called. The fragment providers exist only
     * once the constructor returns, so the table must not be built earlier.
     */
    private MyAdsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAdsActivity myAdsActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(myAdsActivityParam);
    }

    /**
     * Builds the class-to-provider table used for this activity's scope. It repeats every
     * app-level activity and service entry and adds the eight fragments hosted by MyAdsActivity,
     * so those fragments resolve here but not at app level. Each class key appears only once.
     */
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 54 passed first matches the number of pairs added below: 46 activities and services
      // from the app component plus the 8 fragment factories held by this subcomponent. Keep it in
      // step when a pair is added or removed.
      return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(54)
          .f(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .f(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .f(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .f(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .f(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .f(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .f(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .f(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .f(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .f(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .f(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .f(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .f(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .f(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .f(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .f(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .f(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .f(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .f(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .f(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .f(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .f(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .f(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .f(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .f(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .f(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .f(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .f(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .f(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .f(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .f(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .f(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .f(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .f(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .f(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .f(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .f(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .f(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .f(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .f(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .f(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .f(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .f(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .f(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .f(MyPublishedAdsFragment.class, myPublishedAdsFragmentSubcomponentFactoryProvider)
          .f(MyPendingAdsFragment.class, myPendingAdsFragmentSubcomponentFactoryProvider)
          .f(MyUnpaidAdsFragment.class, myUnpaidAdsFragmentSubcomponentFactoryProvider)
          .f(MyExpiredAdsFragment.class, myExpiredAdsFragmentSubcomponentFactoryProvider)
          .f(PayExpiredAdDialogFragment.class, payExpiredAdDialogFragmentSubcomponentFactoryProvider)
          .f(DeleteAdFragment.class, deleteAdFragmentSubcomponentFactoryProvider)
          .f(AdStatisticsFragment.class, adStatisticsFragmentSubcomponentFactoryProvider)
          .f(SelectAdsFragment.class, selectAdsFragmentSubcomponentFactoryProvider)
          .a();
    }

    /**
     * Entry point for the activity. The instance returned by the helper is discarded, so the
     * activity passed in is changed in place.
     */
    @Override
    public void inject(MyAdsActivity arg0) {
      injectMyAdsActivity(arg0);
    }
  }

  private static final class MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private final MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentImpl mAB_BMUAF_MyUnpaidAdsFragmentSubcomponentImpl =this;
  }

  /**
   * Subcomponent for one MyExpiredAdsFragment inside MyAdsActivity. Its bindings come from the app
   * component; the parent activity subcomponent is kept alongside it.
   */
  private static final class MAB_BMEAF_MyExpiredAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private final MAB_BMEAF_MyExpiredAdsFragmentSubcomponentImpl mAB_BMEAF_MyExpiredAdsFragmentSubcomponentImpl =this;

    /**
     * The fragment argument is not stored. Injection acts only on the instance later passed to
     * inject.
     */
    private MAB_BMEAF_MyExpiredAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl,
        MyExpiredAdsFragment myExpiredAdsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;


    }

    @Override
    public void inject(MyExpiredAdsFragment arg0) {
      injectMyExpiredAdsFragment(arg0);
    }

    /**
     * The base class member (the logout view model) is set before the fragment's own view model
     * factory, matching Dagger's supertype-first order. Each call takes a fresh get() from the
     * app-level providers; nothing is cached in this subcomponent.
     */
    private MyExpiredAdsFragment injectMyExpiredAdsFragment(MyExpiredAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider's result is cast to ViewModelProvider.Factory at this point. A binding of any
      // other type fails here with ClassCastException, at injection time rather than at build
      // time.
      MyExpiredAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PayExpiredAdDialogFragment. Unlike its siblings, it injects through the
   * dialog base class injector and sets no view model factory.
   */
  private static final class MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentImpl implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private final MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentImpl mAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentImpl =this;

    private MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl,
        PayExpiredAdDialogFragment payExpiredAdDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;


    }

    @Override
    public void inject(PayExpiredAdDialogFragment arg0) {
      injectPayExpiredAdDialogFragment(arg0);
    }

    /**
     * Returns the same instance it was given, after its one field is set.
     */
    private PayExpiredAdDialogFragment injectPayExpiredAdDialogFragment(
        PayExpiredAdDialogFragment instance) {
      // The dialog fragment uses DaggerCompatViewBindingDialogFragment's injector, not the support
      // fragment one used by the other fragments, so only the logout view model is set.
      DaggerCompatViewBindingDialogFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteAdFragment. It follows the same two-step pattern as the expired ads
   * fragment: the logout view model first, then the view model factory.
   */
  private static final class MAB_BDAF_DeleteAdFragmentSubcomponentImpl implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private final MAB_BDAF_DeleteAdFragmentSubcomponentImpl mAB_BDAF_DeleteAdFragmentSubcomponentImpl =this;

    private MAB_BDAF_DeleteAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl,
        DeleteAdFragment deleteAdFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;


    }

    @Override
    public void inject(DeleteAdFragment arg0) {
      injectDeleteAdFragment(arg0);
    }

    /**
     * The base class field is set before DeleteAdFragment's own factory. The factory is cast from
     * the app-level provider and fails at injection time if that provider yields another type.
     */
    private DeleteAdFragment injectDeleteAdFragment(DeleteAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      DeleteAdFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AdStatisticsFragment. It has the same shape and parent as the other
   * MyAdsActivity fragment subcomponents.
   */
  private static final class MAB_BASF_AdStatisticsFragmentSubcomponentImpl implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private final MAB_BASF_AdStatisticsFragmentSubcomponentImpl mAB_BASF_AdStatisticsFragmentSubcomponentImpl =this;

    private MAB_BASF_AdStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl,
        AdStatisticsFragment adStatisticsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdStatisticsFragment arg0) {
      injectAdStatisticsFragment(arg0);
    }

    /**
     * The logout view model is set first, then the statistics fragment's view model factory, with
     * the same cast as its siblings.
     */
    private AdStatisticsFragment injectAdStatisticsFragment(AdStatisticsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdStatisticsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectAdsFragment as hosted by MyAdsActivity. This entry is reached through
   * the table above, keyed by SelectAdsFragment's class.
   */
  private static final class MAB_BSAF_SelectAdsFragmentSubcomponentImpl implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private final MAB_BSAF_SelectAdsFragmentSubcomponentImpl mAB_BSAF_SelectAdsFragmentSubcomponentImpl =this;

    private MAB_BSAF_SelectAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl,
        SelectAdsFragment selectAdsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;


    }

    @Override
    public void inject(SelectAdsFragment arg0) {
      injectSelectAdsFragment(arg0);
    }

    /**
     * The support fragment base field is set first, then SelectAdsFragment's own view model
     * factory, with the same cast to ViewModelProvider.Factory.
     */
    private SelectAdsFragment injectSelectAdsFragment(SelectAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      SelectAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
