package com.oblera.android.smmx.di;

import app.syrolix.TrustClient;
import androidx.lifecycle.ViewModelProvider;

import bj.b_2;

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
import com.oblera.android.smmx.ads.fragment.AdDetailFragment;
import com.oblera.android.smmx.ads.fragment.AdReplyFragment;
import com.oblera.android.smmx.ads.fragment.AdReplyFragment_MembersInjector;
import com.oblera.android.smmx.ads.fragment.AdReportFragment;
import com.oblera.android.smmx.ads.fragment.AdReportFragment_MembersInjector;
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment;
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment_MembersInjector;
import com.oblera.android.smmx.ads.fragment.AdUnitsDialogFragment;
import com.oblera.android.smmx.ads.fragment.AdUnitsDialogFragment_MembersInjector;
import com.oblera.android.smmx.ads.fragment.AdWhatsappSendDialogFragment;
import com.oblera.android.smmx.ads.fragment.AdWhatsappSendDialogFragment_MembersInjector;
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment;
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment_MembersInjector;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdReplyFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdReportFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdUnitDetailFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdUnitsDialogFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdWhatsappSendDialogFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdsFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindDevelopmentsAdDetailFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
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
import profile.ProfileClient;

public final class DaggerAppComponent {
  /**
   * Subcomponent for a single AdDetailActivity. It holds the app-wide component plus one factory
   * per fragment type that can be hosted in that activity. Every fragment subcomponent below is
   * created with a reference to this one.
   */
  private static final class AdDetailActivitySubcomponentImpl implements ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private sl.a_2<AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent.Factory> adDetailFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent.Factory> developmentsAdDetailFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent.Factory> adUnitsDialogFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent.Factory> adUnitDetailFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent.Factory> adReportFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent.Factory> adReplyFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent.Factory> adWhatsappSendDialogFragmentSubcomponentFactoryProvider;

    private AdDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivity adDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // appComponentImpl is assigned first, so it is already set when initialize runs with the
      // activity passed in.
      initialize(adDetailActivityParam);

    }

    // Maps every injectable activity, service and fragment class to its subcomponent factory.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map must list exactly one factory per class. Guava's ImmutableMap.Builder throws
      // IllegalArgumentException from build() on a duplicate key. It throws NullPointerException
      // from put() on a null value, so this may run only after every provider field it reads has
      // been assigned. The 53 is only a sizing hint. It counts 45 activities and 1 service taken
      // from appComponentImpl, plus the 7 fragment factories held by this subcomponent. Adding or
      // removing an entry without changing it still works, just with a less exact initial
      // capacity.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(53).put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(AdDetailFragment.class, (sl.a_2) adDetailFragmentSubcomponentFactoryProvider).put(DevelopmentsAdDetailFragment.class, (sl.a_2) developmentsAdDetailFragmentSubcomponentFactoryProvider).put(AdUnitsDialogFragment.class, (sl.a_2) adUnitsDialogFragmentSubcomponentFactoryProvider).put(AdUnitDetailFragment.class, (sl.a_2) adUnitDetailFragmentSubcomponentFactoryProvider).put(AdReportFragment.class, (sl.a_2) adReportFragmentSubcomponentFactoryProvider).put(AdReplyFragment.class, (sl.a_2) adReplyFragmentSubcomponentFactoryProvider).put(AdWhatsappSendDialogFragment.class, (sl.a_2) adWhatsappSendDialogFragmentSubcomponentFactoryProvider).build();
    }

    @Override
    public void inject(AdDetailActivity adDetailActivity) {
      injectAdDetailActivity(adDetailActivity);
    }
  }

  /**
   * Fragment subcomponent scoped under AdDetailActivitySubcomponentImpl. It keeps references to
   * both the app component and the enclosing activity subcomponent, so both stay reachable for as
   * long as it does.
   */
  private static final class DevelopmentsAdDetailFragmentSubcomponentImpl implements AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent {
    private final DevelopmentsAdDetailFragmentSubcomponentImpl developmentsAdDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private DevelopmentsAdDetailFragment injectDevelopmentsAdDetailFragment(
        DevelopmentsAdDetailFragment instance) {
      // Members declared on the shared support-fragment base are set before the ones declared on
      // DevelopmentsAdDetailFragment. Each value comes from appComponentImpl, never from the
      // activity subcomponent.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The cast on each get() result is checked only at run time. A provider that yields another
      // type fails here with ClassCastException, while the fragment is being injected.
      DevelopmentsAdDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      // The trust client and the profile client come from separate providers. Both must be
      // injected before the fragment uses either one.
      DevelopmentsAdDetailFragment_MembersInjector.injectTrustConfig(instance, (TrustClient) appComponentImpl.provideTrustConfigProvider.get());
      DevelopmentsAdDetailFragment_MembersInjector.injectTrustProfileConfig(instance, (ProfileClient) appComponentImpl.provideTrustProfileConfigProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AdUnitsDialogFragment opened from the ad-detail activity. Its injector sets
   * only the view-model factory, with no logout view model.
   */
  private static final class AdUnitsDialogFragmentSubcomponentImpl implements AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent {
    private final AdUnitsDialogFragmentSubcomponentImpl adUnitsDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdUnitsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl,
        AdUnitsDialogFragment adUnitsDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;

    }

    /**
     * Only one member is set. If this fragment later needs the trust clients or the logout view
     * model, it must be injected with them here.
     */
    private AdUnitsDialogFragment injectAdUnitsDialogFragment(AdUnitsDialogFragment instance) {
      AdUnitsDialogFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdUnitsDialogFragment adUnitsDialogFragment) {
      injectAdUnitsDialogFragment(adUnitsDialogFragment);
    }
  }

  /**
   * Subcomponent for AdUnitDetailFragment. It receives the same four members, in the same order,
   * as DevelopmentsAdDetailFragment.
   */
  private static final class AdUnitDetailFragmentSubcomponentImpl implements AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent {
    private final AdUnitDetailFragmentSubcomponentImpl adUnitDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdUnitDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl,
        AdUnitDetailFragment adUnitDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;

    }

    private AdUnitDetailFragment injectAdUnitDetailFragment(AdUnitDetailFragment instance) {
      // The base-class logout view model is set first, then the fragment's own factory and the two
      // trust clients.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdUnitDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      AdUnitDetailFragment_MembersInjector.injectTrustConfig(instance, (TrustClient) appComponentImpl.provideTrustConfigProvider.get());
      AdUnitDetailFragment_MembersInjector.injectTrustProfileConfig(instance, (ProfileClient) appComponentImpl.provideTrustProfileConfigProvider.get());
      return instance;
    }

    @Override
    public void inject(AdUnitDetailFragment adUnitDetailFragment) {
      injectAdUnitDetailFragment(adUnitDetailFragment);
    }
  }

  /**
   * Subcomponent for AdReportFragment. It receives the base logout view model and the view-model
   * factory, but neither trust client.
   */
  private static final class AdReportFragmentSubcomponentImpl implements AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent {
    private final AdReportFragmentSubcomponentImpl adReportFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdReportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl,
        AdReportFragment adReportFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;

    }

    private AdReportFragment injectAdReportFragment(AdReportFragment instance) {
      // The base-class member is injected before the one declared on AdReportFragment.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdReportFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdReportFragment adReportFragment) {
      injectAdReportFragment(adReportFragment);
    }
  }

  /**
   * Subcomponent for AdReplyFragment, wired the same way as AdReportFragment: logout view model
   * plus view-model factory.
   */
  private static final class AdReplyFragmentSubcomponentImpl implements AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent {
    private final AdReplyFragmentSubcomponentImpl adReplyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdReplyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl,
        AdReplyFragment adReplyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;

    }

    private AdReplyFragment injectAdReplyFragment(AdReplyFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdReplyFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdReplyFragment adReplyFragment) {
      injectAdReplyFragment(adReplyFragment);
    }
  }

  /**
   * Subcomponent for AdWhatsappSendDialogFragment. Unlike the other fragments, its logout view
   * model is set through the dialog-fragment base injector. The instance must therefore be a
   * subtype of the type that injector accepts, not of the support-fragment base.
   */
  private static final class AdWhatsappSendDialogFragmentSubcomponentImpl implements AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent {
    private final AdWhatsappSendDialogFragmentSubcomponentImpl adWhatsappSendDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdWhatsappSendDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl,
        AdWhatsappSendDialogFragment adWhatsappSendDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;

    }

    private AdWhatsappSendDialogFragment injectAdWhatsappSendDialogFragment(
        AdWhatsappSendDialogFragment instance) {
      // The logout view model goes in before the fragment-specific view-model factory, matching
      // the base-first order used by the other fragments.
      DaggerCompatViewBindingDialogFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdWhatsappSendDialogFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdWhatsappSendDialogFragment adWhatsappSendDialogFragment) {
      injectAdWhatsappSendDialogFragment(adWhatsappSendDialogFragment);
    }
  }
}
