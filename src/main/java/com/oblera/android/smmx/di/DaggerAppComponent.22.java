package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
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
import injection.AndroidInjector2;
import injection.InjectorDispatcherFactory;
import provider.Provider;

public final class DaggerAppComponent {
  /**
   * Fragment graph created under an activity graph. It keeps references to both parent graphs. The
   * fragment passed in is not stored; injection happens only through inject().
   */
  private static final class AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl
      implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    private AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        AdInsertFreeThankYouPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertFreeThankYouPageFragment fragment) {
      injectAdInsertFreeThankYouPageFragment(fragment);
    }
  }

  /**
   * Fragment graph for the paid thank you page. Its parents are the application graph and the
   * activity graph. Dependencies are pulled from the application graph.
   */
  private static final class AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentImpl
      implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent {
    private final DaggerAppComponent.AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentImpl aIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * The logout view model comes from the shared view binding fragment base. The view model
     * factory belongs to this fragment itself. Both come from the application graph, not the
     * activity graph.
     */
    private AdInsertThankYouPageFragment injectAdInsertThankYouPageFragment(AdInsertThankYouPageFragment fragment) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
      // A new get() runs on every injection, so each fragment receives whatever the provider
      // returns at that moment.
      AdInsertThankYouPageFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * The fragment argument is accepted but not kept. Injection works on the instance passed to
     * inject().
     */
    private AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        AdInsertThankYouPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertThankYouPageFragment fragment) {
      injectAdInsertThankYouPageFragment(fragment);
    }
  }

  /**
   * Fragment graph for the ad insert form. Its only dependencies come from the application graph.
   */
  private static final class AIB_BAIF2_AdInsertFragmentSubcomponentImpl
      implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent {
    private final DaggerAppComponent.AIB_BAIF2_AdInsertFragmentSubcomponentImpl aIB_BAIF2_AdInsertFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * The form builder base gets its logout view model before the fragment receives its presenter
     * from the application graph.
     */
    private AdInsertFragment injectAdInsertFragment(AdInsertFragment fragment) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
      AdInsertFragment_MembersInjector.injectAdInsertPresenter(fragment, appComponentImpl.adInsertPresenter());
      return fragment;
    }

    /**
     * The fragment argument is accepted but not kept.
     */
    private AIB_BAIF2_AdInsertFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        AdInsertFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertFragment fragment) {
      injectAdInsertFragment(fragment);
    }
  }

  /**
   * Fragment graph for the subcategory list, scoped under the activity graph.
   */
  private static final class AIB_BASF2_AdSubcategoriesFragmentSubcomponentImpl
      implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent {
    private final DaggerAppComponent.AIB_BASF2_AdSubcategoriesFragmentSubcomponentImpl aIB_BASF2_AdSubcategoriesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * Same two steps as the other view binding fragments: the base logout view model, then this
     * fragment's view model factory.
     */
    private AdSubcategoriesFragment injectAdSubcategoriesFragment(AdSubcategoriesFragment fragment) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
      AdSubcategoriesFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return fragment;
    }

    private AIB_BASF2_AdSubcategoriesFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        AdSubcategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdSubcategoriesFragment fragment) {
      injectAdSubcategoriesFragment(fragment);
    }
  }

  /**
   * Fragment graph for the category list, scoped under the activity graph.
   */
  private static final class AIB_BACF2_AdCategoriesFragmentSubcomponentImpl
      implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
    private final DaggerAppComponent.AIB_BACF2_AdCategoriesFragmentSubcomponentImpl aIB_BACF2_AdCategoriesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * Same two steps as the other view binding fragments: the base logout view model, then this
     * fragment's view model factory.
     */
    private AdCategoriesFragment injectAdCategoriesFragment(AdCategoriesFragment fragment) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
      AdCategoriesFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * The fragment argument is accepted but not kept.
     */
    private AIB_BACF2_AdCategoriesFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        AdCategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdCategoriesFragment fragment) {
      injectAdCategoriesFragment(fragment);
    }
  }

  /**
   * Graph for one category selection activity. It can create the fragment graphs for every step of
   * the ad insert flow, including express address selection.
   */
  private static final class AdCategoriesActivitySubcomponentImpl implements ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize() builds the providers below that capture it.
     */
    private final DaggerAppComponent.AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl = this;

    private Provider<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;

    /**
     * Graph for one AdCategoriesActivity. It holds one factory provider per fragment type that can
     * be injected while this activity is live. The activity argument is passed on to initialize()
     * and is not stored.
     */
    private AdCategoriesActivitySubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, AdCategoriesActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // appComponentImpl must be assigned before this call. The providers built here read that
      // field whenever get() runs.
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdCategoriesActivity activity) {
      // Each get() builds a new factory rather than reusing one. Every factory is handed both the
      // application graph and this activity graph, so any fragment graph it makes sits beneath
      // this particular activity instance.
      this.adCategoriesFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory get() {
          return new AIB_BACF_AdCategoriesFragmentSubcomponentFactory(appComponentImpl, adCategoriesActivitySubcomponentImpl);
        }
      };
      this.adSubcategoriesFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory get() {
          return new AIB_BASF_AdSubcategoriesFragmentSubcomponentFactory(appComponentImpl, adCategoriesActivitySubcomponentImpl);
        }
      };
      this.adInsertFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory get() {
          return new AIB_BAIF_AdInsertFragmentSubcomponentFactory(appComponentImpl, adCategoriesActivitySubcomponentImpl);
        }
      };
      this.adInsertThankYouPageFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory get() {
          return new AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentFactory(appComponentImpl, adCategoriesActivitySubcomponentImpl);
        }
      };
      this.adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory get() {
          return new AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentFactory(appComponentImpl, adCategoriesActivitySubcomponentImpl);
        }
      };
      this.expressSelectAddressFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory get() {
          return new AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentFactory(appComponentImpl, adCategoriesActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AdCategoriesActivity activity) {
      injectAdCategoriesActivity(activity);
    }

    // No injector factories are registered by string key, so that map stays empty.
    private AndroidInjector2<Object> dispatchingAndroidInjectorOfObject() {
      return InjectorDispatcherFactory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Fills the activity's members: the fragment injector first, then the view model it shares
     * with other screens. Returns the same instance it was given.
     */
    private AdCategoriesActivity injectAdCategoriesActivity(AdCategoriesActivity instance) {
      // Fragments attached to this activity are injected through this dispatcher. It looks up
      // their factories by class, so a fragment type with no registered factory cannot be injected
      // here.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
