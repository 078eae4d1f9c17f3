package com.oblera.android.smmx.di;

import android.app.Application;
import com.oblera.android.smmx.account.fragment.AccountFragment;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.ads.fragment.AdDetailFragment;
import com.oblera.android.smmx.ads.fragment.AdsFragment;
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdsFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindDevelopmentsAdDetailFragment;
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
import com.oblera.android.smmx.di.home.HomeBinder_BindAccountFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindAdsFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindFavoriteAdsFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindHomeFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindMessagingInboxFragment;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindLoginFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindRecoverAccountFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignInFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignUpFragment;
import com.oblera.android.smmx.di.user.login.LoginFragmentModule;
import com.oblera.android.smmx.di.user.login.LoginModule;
import com.oblera.android.smmx.di.user.login.RecoverAccountFragmentModule;
import com.oblera.android.smmx.di.user.login.SignInFragmentModule;
import com.oblera.android.smmx.di.user.login.SignUpFragmentModule;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment;
import com.oblera.android.smmx.home.fragment.HomeFragment;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.login.fragment.LoginFragment;
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment;
import com.oblera.android.smmx.login.fragment.SignInFragment;
import com.oblera.android.smmx.login.fragment.SignUpFragment;
import com.oblera.android.smmx.messaging.MessagingInboxFragment;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import dagger.internal.Preconditions;

/*
 * Dagger-generated factories for the activity and fragment subcomponents, and the builder of
 * the application component.
 */
public final class DaggerAppComponent {
  /**
   * Creates the subcomponent for a DevelopmentsAdDetailFragment hosted by an AdDetailActivity. It
   * holds the activity subcomponent as well as the application component, so the fragment graph
   * can reach activity-level bindings. A factory belongs to the one activity subcomponent it was
   * built with and must not serve fragments of another activity.
   */
  private static final class DevelopmentsAdDetailFragmentSubcomponentFactory implements AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private DevelopmentsAdDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent create(DevelopmentsAdDetailFragment instance) {
      // A null fragment is rejected with NullPointerException before any subcomponent object is
      // created. The same check guards every create method in this file.
      Preconditions.checkNotNull(instance);
      return new DevelopmentsAdDetailFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same pattern as the developments factory, for AdDetailFragment. Both fragment kinds hang under
   * the same AdDetailActivity subcomponent.
   */
  private static final class AdDetailFragmentSubcomponentFactory implements AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent create(AdDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdDetailFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity-level factory. It needs only the application component, because activity
   * subcomponents sit directly below it and fragment factories sit below them.
   */
  private static final class AdDetailActivitySubcomponentFactory implements ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent create(AdDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Fragment factory under the LoginActivity subcomponent. Unlike the navigation and ad detail
   * fragments, each login fragment gets a module of its own.
   */
  private static final class RecoverAccountFragmentSubcomponentFactory implements LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private RecoverAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent create(
        RecoverAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new RecoverAccountFragmentModule is created on every call, so state held by that module
      // is never shared between two fragment instances.
      return new RecoverAccountFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, new RecoverAccountFragmentModule(), instance);
    }
  }

  private static final class SignUpFragmentSubcomponentFactory implements LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private SignUpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh SignUpFragmentModule per fragment instance, as for the recover account fragment.
      return new SignUpFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, new SignUpFragmentModule(), instance);
    }
  }

  private static final class SignInFragmentSubcomponentFactory implements LoginBinder_BindSignInFragment.SignInFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private SignInFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginBinder_BindSignInFragment.SignInFragmentSubcomponent create(SignInFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh SignInFragmentModule per fragment instance.
      return new SignInFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, new SignInFragmentModule(), instance);
    }
  }

  private static final class LoginFragmentSubcomponentFactory implements LoginBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginBinder_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh LoginFragmentModule per fragment instance.
      return new LoginFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, new LoginFragmentModule(), instance);
    }
  }

  /**
   * Root of the login flow. The LoginFragment, SignInFragment, SignUpFragment and
   * RecoverAccountFragment factories all hang under the subcomponent this creates.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each LoginActivity gets its own LoginModule. Activity-level login bindings are shared by
      // that activity's fragments but not across two LoginActivity instances.
      return new LoginActivitySubcomponentImpl(appComponentImpl, new LoginModule(), instance);
    }
  }

  /**
   * Fragment factory under the NavigationActivity subcomponent. The home, account, favorites and
   * ads factories below follow the same shape and take no module of their own.
   */
  private static final class MessagingInboxFragmentSubcomponentFactory implements HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private MessagingInboxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImpl;
    }

    @Override
    public HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent create(
        MessagingInboxFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessagingInboxFragmentSubcomponentImpl(appComponentImpl, navigationActivitySubcomponentImpl, instance);
    }
  }

  private static final class HomeFragmentSubcomponentFactory implements HomeBinder_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImpl;
    }

    @Override
    public HomeBinder_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, navigationActivitySubcomponentImpl, instance);
    }
  }

  private static final class AccountFragmentSubcomponentFactory implements HomeBinder_BindAccountFragment.AccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private AccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImpl;
    }

    @Override
    public HomeBinder_BindAccountFragment.AccountFragmentSubcomponent create(AccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountFragmentSubcomponentImpl(appComponentImpl, navigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for FavoriteAdsFragment under the NavigationActivity subcomponent. It is built the
   * same way as the other navigation fragment factories.
   */
  private static final class HB_BFAF_FavoriteAdsFragmentSubcomponentFactory implements HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private HB_BFAF_FavoriteAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImpl;
    }

    @Override
    public HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent create(FavoriteAdsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HB_BFAF_FavoriteAdsFragmentSubcomponentImpl(appComponentImpl, navigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for AdsFragment shown inside NavigationActivity. It is a separate binding from the ad
   * detail fragment factories, which hang under AdDetailActivity instead.
   */
  private static final class AdsFragmentSubcomponentFactory implements HomeBinder_BindAdsFragment.AdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private AdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImpl;
    }

    @Override
    public HomeBinder_BindAdsFragment.AdsFragmentSubcomponent create(AdsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdsFragmentSubcomponentImpl(appComponentImpl, navigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity-level factory for NavigationActivity. The subcomponent it returns is the parent
   * handed to the messaging, home, account, favorites and ads fragment factories.
   */
  private static final class NavigationActivitySubcomponentFactory implements ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavigationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent create(
        NavigationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NavigationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity-level factory for SplashActivity. No fragment factory in this file takes its
   * subcomponent as a parent.
   */
  private static final class SplashActivitySubcomponentFactory implements ActivityBinder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds the application component. The Application is the only required input. Every module is
   * created inside build(), so callers never pass modules in.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called, so a component is
      // never built without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The arguments are positional and must follow the parameter order of the AppComponentImpl
      // constructor, with the Application last. Each call builds a separate graph with fresh
      // module instances. Objects injected from two built components therefore never share
      // application-level instances, so build() is meant to be called once per process.
      return new AppComponentImpl(new AppModule(), new ViewModelFactoryModule(), new NetworkModule(), new SchedulerModule(), new SessionModule(), new AccountModule(), new RegionsModule(), new MessagingModule(), new FiltersModule(), new AdsModule(), new DevelopmentsAdsModule(), new FavoriteAdsModule(), new ViewedAdsModule(), new MyAdsModule(), new MyPurchasesModule(), new MySalesModule(), new ShopsModule(), new SimilarAdsModule(), new PaymentsModule(), new ProductsModule(), new InvoiceModule(), new PaymentMethodsModule(), new ShoppingModule(), new ShopAdsModule(), new CategoriesModule(), new AnalyticsModule(), new FormBuilderModule(), new AdInsertModule(), new AdEditModule(), new SearchModule(), new AlertsModule(), new TotalCheckModule(), new TrustModule(), new RemoteConfigModule(), new AddressModule(), new OffersModule(), new HiddenAdsModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException, not later in build(). Calling
      // this again replaces the earlier value, and only the last one set reaches the component.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
