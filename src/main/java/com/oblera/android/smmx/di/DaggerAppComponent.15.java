package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import bj.DispatchingAndroidInjector;
import bj.AndroidInjector2;
import sl.Provider;
import com.google.common.collect.k_2;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment_MembersInjector;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdSubcategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindExpressAdInsertFragment;
import com.oblera.android.smmx.di.user.account.about.AboutBinder_BindAboutFragment;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Injects an AdCategoriesFragment with the app-wide logout view model and view model factory. It
   * is created as a child of the express ad insert activity subcomponent and keeps a reference to
   * it.
   */
  private static final class AIB_BACF5_AdCategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    /**
     * Set by field initializer, so it is non-null before the constructor body runs.
     */
    private final AIB_BACF5_AdCategoriesFragmentSubcomponentImpl adCategoriesFragmentSubcomponentImpl = this;

    /**
     * The base-class member (the logout view model) is set first, then the fragment's own factory.
     * The logout view model is requested from appComponentImpl on each injection, not held by this
     * subcomponent.
     */
    private AdCategoriesFragment injectAdCategoriesFragment(AdCategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The cast throws ClassCastException at injection time if the provider yields anything other
      // than a ViewModelProvider.Factory. The same holds for every fragment below that takes a
      // view model factory.
      AdCategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private AIB_BACF5_AdCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl,
        AdCategoriesFragment adCategoriesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdCategoriesFragment fragment) {
      injectAdCategoriesFragment(fragment);
    }
  }

  /**
   * Injects an AdSubcategoriesFragment. The wiring is the same as for AdCategoriesFragment: logout
   * view model first, then the view model factory.
   */
  private static final class AIB_BASF5_AdSubcategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private final AIB_BASF5_AdSubcategoriesFragmentSubcomponentImpl adSubcategoriesFragmentSubcomponentImpl = this;

    private AdSubcategoriesFragment injectAdSubcategoriesFragment(AdSubcategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdSubcategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private AIB_BASF5_AdSubcategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl,
        AdSubcategoriesFragment adSubcategoriesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdSubcategoriesFragment fragment) {
      injectAdSubcategoriesFragment(fragment);
    }
  }

  /**
   * Injects an AdInsertFragment with the logout view model and an ad insert presenter, both taken
   * from appComponentImpl.
   */
  private static final class AIB_BAIF5_AdInsertFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private final AIB_BAIF5_AdInsertFragmentSubcomponentImpl adInsertFragmentSubcomponentImpl = this;

    /**
     * This fragment's base class is the form-builder one, not the view-binding one used by its
     * siblings. It also receives a presenter instead of a view model factory.
     */
    private AdInsertFragment injectAdInsertFragment(AdInsertFragment instance) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertFragment_MembersInjector.injectAdInsertPresenter(instance, appComponentImpl.adInsertPresenter());
      return instance;
    }

    private AIB_BAIF5_AdInsertFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl,
        AdInsertFragment adInsertFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertFragment fragment) {
      injectAdInsertFragment(fragment);
    }
  }

  /**
   * Injects the paid-flow thank-you fragment with the logout view model, then the view model
   * factory.
   */
  private static final class AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private final AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentImpl adInsertThankYouPageFragmentSubcomponentImpl = this;

    private AdInsertThankYouPageFragment injectAdInsertThankYouPageFragment(AdInsertThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl,
        AdInsertThankYouPageFragment adInsertThankYouPageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertThankYouPageFragment fragment) {
      injectAdInsertThankYouPageFragment(fragment);
    }
  }

  /**
   * Injects the free-flow thank-you fragment. The wiring matches the paid-flow page.
   */
  private static final class AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private final AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentImpl adInsertFreeThankYouPageFragmentSubcomponentImpl = this;

    private AdInsertFreeThankYouPageFragment injectAdInsertFreeThankYouPageFragment(
        AdInsertFreeThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertFreeThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl,
        AdInsertFreeThankYouPageFragment adInsertFreeThankYouPageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertFreeThankYouPageFragment fragment) {
      injectAdInsertFreeThankYouPageFragment(fragment);
    }
  }

  /**
   * Activity-level subcomponent for AboutActivity. Unlike the fragment subcomponents, it owns a
   * child factory provider so fragments hosted by the activity can be injected through it.
   */
  private static final class AboutActivitySubcomponentImpl implements ActivityBinder_BindAboutActivity.AboutActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    /**
     * Assigned only in initialize(). It must be set before any fragment injection reaches the
     * dispatching injector.
     */
    private Provider<AboutBinder_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AboutActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * A new dispatching injector is built on every call. It routes fragment injection by class
     * through the map, so a fragment type missing from that map cannot be injected under this
     * activity.
     */
    private AndroidInjector2<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.k());
    }

    /**
     * The fragment injector is set before the logout view model, so both base-class members are in
     * place before inject() returns.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    /**
     * Runs from the constructor, after the field initializer has set
     * aboutActivitySubcomponentImpl, so the anonymous provider below never captures a null parent.
     * Each get() builds a new AboutFragmentSubcomponentFactory, so no factory exists until a
     * fragment under this activity asks to be injected.
     */
    private void initialize(final AboutActivity activity) {
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutBinder_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutBinder_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(appComponentImpl, aboutActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  /**
   * Injects ExpressSelectAddressFragment with the logout view model, then the view model factory.
   * It is a child of the express ad insert activity subcomponent.
   */
  private static final class AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentImpl implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private ExpressSelectAddressFragment injectExpressSelectAddressFragment(
        ExpressSelectAddressFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ExpressSelectAddressFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl,
        ExpressSelectAddressFragment expressSelectAddressFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(ExpressSelectAddressFragment fragment) {
      injectExpressSelectAddressFragment(fragment);
    }
  }
}
