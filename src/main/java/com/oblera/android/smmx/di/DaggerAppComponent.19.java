package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.k_2;
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment_MembersInjector;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdSubcategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindExpressAdInsertFragment;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Injects AdInsertThankYouPageFragment. It is built under the free thank-you page activity
   * subcomponent and reads its bindings from the app component.
   */
  private static final class AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent {
        private final AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentImpl aIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

    /**
     * Only the two enclosing components are kept. The fragment argument is not stored, so one
     * subcomponent instance is not tied to a particular fragment.
     */
    private AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl,AdInsertThankYouPageFragment adInsertThankYouPageFragmentArg) {
      this.appComponentImpl=appComponentImpl;
      this.adInsertFreeThankYouPageActivitySubcomponentImpl=adInsertFreeThankYouPageActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdInsertThankYouPageFragment adInsertThankYouPageFragment) {
      injectAdInsertThankYouPageFragment(adInsertThankYouPageFragment);
    }

    /**
     * Sets the base-class field first and then the fragment's own field, and returns the same
     * instance it was given. Each call overwrites both fields, so injecting one fragment twice
     * replaces them rather than failing.
     */
    private AdInsertThankYouPageFragment injectAdInsertThankYouPageFragment(AdInsertThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The factory comes from a fresh get() on every injection, so each fragment receives
      // whatever the provider returns at that moment. The cast throws ClassCastException if the
      // provider yields anything other than a ViewModelProvider.Factory.
      AdInsertThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects AdInsertFragment for the free thank-you page activity subcomponent.
   */
  private static final class AIB_BAIF4_AdInsertFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent {
        private final AIB_BAIF4_AdInsertFragmentSubcomponentImpl aIB_BAIF4_AdInsertFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

    private AIB_BAIF4_AdInsertFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl,AdInsertFragment adInsertFragmentArg) {
      this.appComponentImpl=appComponentImpl;
      this.adInsertFreeThankYouPageActivitySubcomponentImpl=adInsertFreeThankYouPageActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdInsertFragment adInsertFragment) {
      injectAdInsertFragment(adInsertFragment);
    }

    /**
     * Unlike the other fragments here, this one goes through DaggerFormBuilderFragment's injector
     * for the logout view model. It receives a presenter instead of a view model factory.
     */
    private AdInsertFragment injectAdInsertFragment(AdInsertFragment instance) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertFragment_MembersInjector.injectAdInsertPresenter(instance, appComponentImpl.adInsertPresenter());
      return instance;
    }
  }

  /**
   * Injects AdSubcategoriesFragment for the free thank-you page activity subcomponent.
   */
  private static final class AIB_BASF4_AdSubcategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent {
        private final AIB_BASF4_AdSubcategoriesFragmentSubcomponentImpl aIB_BASF4_AdSubcategoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

    private AIB_BASF4_AdSubcategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl,AdSubcategoriesFragment adSubcategoriesFragmentArg) {
      this.appComponentImpl=appComponentImpl;
      this.adInsertFreeThankYouPageActivitySubcomponentImpl=adInsertFreeThankYouPageActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdSubcategoriesFragment adSubcategoriesFragment) {
      injectAdSubcategoriesFragment(adSubcategoriesFragment);
    }

    /**
     * Same two steps as the other view-binding fragments: the base-class logout view model, then a
     * view model factory taken from the provider at injection time.
     */
    private AdSubcategoriesFragment injectAdSubcategoriesFragment(AdSubcategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdSubcategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects AdCategoriesFragment for the free thank-you page activity subcomponent.
   */
  private static final class AIB_BACF4_AdCategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
        private final AIB_BACF4_AdCategoriesFragmentSubcomponentImpl aIB_BACF4_AdCategoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

    private AIB_BACF4_AdCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl,AdCategoriesFragment adCategoriesFragmentArg) {
      this.appComponentImpl=appComponentImpl;
      this.adInsertFreeThankYouPageActivitySubcomponentImpl=adInsertFreeThankYouPageActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdCategoriesFragment adCategoriesFragment) {
      injectAdCategoriesFragment(adCategoriesFragment);
    }

    private AdCategoriesFragment injectAdCategoriesFragment(AdCategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdCategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for AdInsertThankYouPageActivity. It owns the providers from which
   * its fragments' subcomponent factories are obtained.
   */
  private static final class AdInsertThankYouPageActivitySubcomponentImpl implements ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent {
        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These six provider fields are null until initialize runs. Anything that reads them before
     * then gets a NullPointerException.
     */
    private sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;

    /**
     * A new object is built on every call, so each activity injection receives its own instance
     * rather than a shared one.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.k());
    }

    // Sets up the providers of the fragment subcomponent factories for this activity.
    private void initialize(final AdInsertThankYouPageActivity activity) {
      // Each get() creates a new factory instead of caching one. Every factory is handed the app
      // component and this activity subcomponent as its parents.
      this.adCategoriesFragmentSubcomponentFactoryProvider=new sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory get() {
          return new AIB_BACF3_AdCategoriesFragmentSubcomponentFactory(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adSubcategoriesFragmentSubcomponentFactoryProvider=new sl.a_2<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory get() {
          return new AIB_BASF3_AdSubcategoriesFragmentSubcomponentFactory(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adInsertFragmentSubcomponentFactoryProvider=new sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory get() {
          return new AIB_BAIF3_AdInsertFragmentSubcomponentFactory(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adInsertThankYouPageFragmentSubcomponentFactoryProvider=new sl.a_2<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory get() {
          return new AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentFactory(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider=new sl.a_2<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory get() {
          return new AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentFactory(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl);
        }
      };
      this.expressSelectAddressFragmentSubcomponentFactoryProvider=new sl.a_2<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory get() {
          return new AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentFactory(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The support fragment injector is set before the logout view model. The method returns the
     * same instance it was passed.
     */
    private AdInsertThankYouPageActivity injectAdInsertThankYouPageActivity(AdInsertThankYouPageActivity instance) {
      // This field receives a freshly built object on each injection of the activity.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

  }

  }
