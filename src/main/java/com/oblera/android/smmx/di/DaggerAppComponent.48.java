package com.oblera.android.smmx.di;

import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjector_Factory;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.account.fragment.EditAccountFragment;
import com.oblera.android.smmx.account.fragment.EditAccountFragment_MembersInjector;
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
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopAboutFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopAdsFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopDetailFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopPackDetailFragment;
import com.oblera.android.smmx.di.user.account.edit.EditAccountBinder_BindEditAccountFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment_MembersInjector;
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
import provider.Provider;

/**
 * Wires the application's activities, a messaging service and their fragments to the subcomponents
 * that inject them. Each activity subcomponent keeps a reference to the shared appComponentImpl
 * for app-wide bindings.
 */
public final class DaggerAppComponent {

  /**
   * Injects one EditAccountActivity instance. Besides the app-level activity factories, it also
   * exposes the subcomponent that injects EditAccountFragment inside that activity.
   */
  private static final class EditAccountActivitySubcomponentImpl implements ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent {
    private Provider<EditAccountBinder_BindEditAccountFragment.EditAccountFragmentSubcomponent.Factory> editAccountFragmentSubcomponentFactoryProvider;

    private final EditAccountActivitySubcomponentImpl editAccountActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private EditAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EditAccountActivity editAccountActivity) {
      this.appComponentImpl = appComponentImpl;
      // Assigned before initialize() so that the self reference is already set when the provider
      // created there passes it to a fragment factory.
      this.editAccountActivitySubcomponentImpl = this;
      initialize(editAccountActivity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new map and a new injector on every call. Each injected activity therefore gets
      // its own injector, which can reach this activity's fragment factory. The second map is left
      // empty, so only the class-keyed entries can match.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final EditAccountActivity editAccountActivity) {
      // The fragment factory provider is held per activity subcomponent, not on appComponentImpl.
      // This keeps EditAccountFragment injection tied to the activity that hosts it.
      this.editAccountFragmentSubcomponentFactoryProvider = new Provider<EditAccountBinder_BindEditAccountFragment.EditAccountFragmentSubcomponent.Factory>() {
        @Override
        public EditAccountBinder_BindEditAccountFragment.EditAccountFragmentSubcomponent.Factory get() {
          // Creates a new factory on every get() with no caching. Each factory receives this
          // activity subcomponent as its parent.
          return new EditAccountFragmentSubcomponentFactory(appComponentImpl, editAccountActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Returns the same instance it was given, after setting its members.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
      // The injector passed here is what later resolves fragment injection requests from this
      // activity. An EditAccountFragment attached to it is injected through
      // editAccountFragmentSubcomponentFactoryProvider.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Registers 47 entries: the 46 activity and service factories owned by appComponentImpl plus
      // EditAccountFragment, which only this subcomponent can create. The expected size is only a
      // sizing hint and does not cap the entry count. build() throws if a class is put twice, and
      // the builder rejects a null value, so every appComponentImpl provider field read here must
      // already be assigned when an activity is injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(EditAccountFragment.class, (Provider) editAccountFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Entry point used when the activity asks to be injected.
     */
    @Override
    public void inject(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }
  }

  /**
   * Injects one EditAccountFragment. It holds both the app component and the parent activity
   * subcomponent, but every member here comes from appComponentImpl.
   */
  private static final class EditAccountFragmentSubcomponentImpl implements EditAccountBinder_BindEditAccountFragment.EditAccountFragmentSubcomponent {
    private final EditAccountFragmentSubcomponentImpl editAccountFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final EditAccountActivitySubcomponentImpl editAccountActivitySubcomponentImpl;

    private EditAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EditAccountActivitySubcomponentImpl editAccountActivitySubcomponentImpl, EditAccountFragment editAccountFragment) {
      this.appComponentImpl = appComponentImpl;
      this.editAccountActivitySubcomponentImpl = editAccountActivitySubcomponentImpl;
      this.editAccountFragmentSubcomponentImpl = this;
    }

    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // Members declared on the shared fragment base are set first, followed by the
      // EditAccountFragment members.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Calls get() on each injection, so whether fragments share one view model factory depends
      // on how that provider is built in appComponentImpl.
      EditAccountFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      // Takes a fresh get() from the credential saving provider for each fragment injected.
      EditAccountFragment_MembersInjector.injectCredentialSaving(instance, appComponentImpl.provideCredentialSavingClientProvider.get());
      return instance;
    }

    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }
  }

  /**
   * Injects MyUnpaidAdsFragment inside a MyAdsActivity subcomponent. Unlike its two siblings, it
   * keeps no reference to itself.
   */
  private static final class MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl, MyUnpaidAdsFragment myUnpaidAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    private MyUnpaidAdsFragment injectMyUnpaidAdsFragment(MyUnpaidAdsFragment instance) {
      // Same injection pattern as the published and pending fragments. A change to one of these
      // three classes usually needs the same change in the other two.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyUnpaidAdsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyUnpaidAdsFragment fragment) {
      injectMyUnpaidAdsFragment(fragment);
    }
  }

  /**
   * Injects MyPublishedAdsFragment within the MyAdsActivity subcomponent that created it.
   */
  private static final class MAB_BMPAF_MyPublishedAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent {
    private final MAB_BMPAF_MyPublishedAdsFragmentSubcomponentImpl mAB_BMPAF_MyPublishedAdsFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMPAF_MyPublishedAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl, MyPublishedAdsFragment myPublishedAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
      this.mAB_BMPAF_MyPublishedAdsFragmentSubcomponentImpl = this;
    }

    private MyPublishedAdsFragment injectMyPublishedAdsFragment(MyPublishedAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyPublishedAdsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyPublishedAdsFragment fragment) {
      injectMyPublishedAdsFragment(fragment);
    }
  }

  /**
   * Injects MyPendingAdsFragment within the MyAdsActivity subcomponent that created it.
   */
  private static final class MAB_BMPAFF_MyPendingAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent {
    private final MAB_BMPAFF_MyPendingAdsFragmentSubcomponentImpl mAB_BMPAFF_MyPendingAdsFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMPAFF_MyPendingAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl, MyPendingAdsFragment myPendingAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
      this.mAB_BMPAFF_MyPendingAdsFragmentSubcomponentImpl = this;
    }

    private MyPendingAdsFragment injectMyPendingAdsFragment(MyPendingAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyPendingAdsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyPendingAdsFragment fragment) {
      injectMyPendingAdsFragment(fragment);
    }
  }

  /**
   * Activity-level subcomponent for ShopPackDetailActivity. It carries factory providers for the
   * four shop fragments that this activity can host.
   */
  private static final class ShopPackDetailActivitySubcomponentImpl implements ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent {
    private Provider<ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory> shopAboutFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory> shopAdsFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory> shopDetailFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory> shopPackDetailFragmentSubcomponentFactoryProvider;

    /**
     * Set at field initialization, so the self reference exists before any constructor code runs.
     */
    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * As in the edit-account subcomponent, a new injector is built on each call. Only the
     * class-keyed map is filled.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
