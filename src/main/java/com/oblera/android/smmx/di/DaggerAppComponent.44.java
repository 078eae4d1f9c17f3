package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import androidinjector.AndroidInjector2;
import androidinjector.DispatchingAndroidInjector;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment_MembersInjector;
import inject.Provider;

/*
 * Member-injecting subcomponents for the My Ads and Select Ads screens and the
 * DeleteAdActivity subcomponent with its per-fragment factory providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * Injects a SelectAdsFragment: first the logout view model declared on its view-binding base
   * class, then the fragment's own view-model factory. The fragment given to the constructor is
   * not stored; only the instance passed to inject is filled in.
   */
  private static final class MAB_BSAF3_SelectAdsFragmentSubcomponentImpl implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent {
    /**
     * Self reference to this subcomponent. Nothing in this class reads it.
     */
    private final MAB_BSAF3_SelectAdsFragmentSubcomponentImpl mAB_BSAF3_SelectAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private SelectAdsFragment injectSelectAdsFragment(SelectAdsFragment instance) {
      // The base-class member goes in before the subclass member, following supertype-to-subtype
      // injection order.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider is queried on every injection, so whether fragments share one factory depends
      // on how that provider is scoped. The cast narrows its result to the type the setter takes.
      SelectAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Keeps the application and activity components. The fragment argument is accepted but not
     * kept.
     */
    private MAB_BSAF3_SelectAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        SelectAdsFragment selectAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    /**
     * Injects the given instance in place; the injected instance is not returned to the caller.
     */
    @Override
    public void inject(SelectAdsFragment selectAdsFragment) {
      injectSelectAdsFragment(selectAdsFragment);
    }
  }

  /**
   * Same two steps as the Select Ads subcomponent, applied to AdStatisticsFragment: base-class
   * logout view model, then its view-model factory.
   */
  private static final class MAB_BASF3_AdStatisticsFragmentSubcomponentImpl implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent {
    private final MAB_BASF3_AdStatisticsFragmentSubcomponentImpl mAB_BASF3_AdStatisticsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private AdStatisticsFragment injectAdStatisticsFragment(AdStatisticsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // A new get() per injection, as in the other fragment subcomponents.
      AdStatisticsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private MAB_BASF3_AdStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        AdStatisticsFragment adStatisticsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(AdStatisticsFragment adStatisticsFragment) {
      injectAdStatisticsFragment(adStatisticsFragment);
    }
  }

  /**
   * Injects DeleteAdFragment with the base-class logout view model followed by its view-model
   * factory.
   */
  private static final class MAB_BDAF3_DeleteAdFragmentSubcomponentImpl implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent {
    private final MAB_BDAF3_DeleteAdFragmentSubcomponentImpl mAB_BDAF3_DeleteAdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private DeleteAdFragment injectDeleteAdFragment(DeleteAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      DeleteAdFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private MAB_BDAF3_DeleteAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        DeleteAdFragment deleteAdFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(DeleteAdFragment deleteAdFragment) {
      injectDeleteAdFragment(deleteAdFragment);
    }
  }

  /**
   * Unlike the other subcomponents in this file, this dialog fragment gets only the logout view
   * model, through the dialog-fragment base injector. No view-model factory is injected here.
   */
  private static final class MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentImpl implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent {
    private final MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentImpl mAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private PayExpiredAdDialogFragment injectPayExpiredAdDialogFragment(PayExpiredAdDialogFragment instance) {
      // Uses the dialog-fragment injector rather than the support-fragment one, because this class
      // sits on the dialog view-binding base.
      DaggerCompatViewBindingDialogFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        PayExpiredAdDialogFragment payExpiredAdDialogFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(PayExpiredAdDialogFragment payExpiredAdDialogFragment) {
      injectPayExpiredAdDialogFragment(payExpiredAdDialogFragment);
    }
  }

  /**
   * Injects MyExpiredAdsFragment: base-class logout view model first, then its own view-model
   * factory.
   */
  private static final class MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent {
    private final MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentImpl mAB_BMEAF3_MyExpiredAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private MyExpiredAdsFragment injectMyExpiredAdsFragment(MyExpiredAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyExpiredAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        MyExpiredAdsFragment myExpiredAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(MyExpiredAdsFragment myExpiredAdsFragment) {
      injectMyExpiredAdsFragment(myExpiredAdsFragment);
    }
  }

  /**
   * Injects MyUnpaidAdsFragment in the same order: logout view model, then view-model factory.
   */
  private static final class MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent {
    private final MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentImpl mAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private MyUnpaidAdsFragment injectMyUnpaidAdsFragment(MyUnpaidAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyUnpaidAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        MyUnpaidAdsFragment myUnpaidAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(MyUnpaidAdsFragment myUnpaidAdsFragment) {
      injectMyUnpaidAdsFragment(myUnpaidAdsFragment);
    }
  }

  /**
   * Injects MyPendingAdsFragment. Note that the binder name repeats "Fragment", and the code uses
   * it as written.
   */
  private static final class MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent {
    private final MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentImpl mAB_BMPAFF3_MyPendingAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private MyPendingAdsFragment injectMyPendingAdsFragment(MyPendingAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyPendingAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        MyPendingAdsFragment myPendingAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(MyPendingAdsFragment myPendingAdsFragment) {
      injectMyPendingAdsFragment(myPendingAdsFragment);
    }
  }

  /**
   * Injects MyPublishedAdsFragment: logout view model from the base class, then its view-model
   * factory.
   */
  private static final class MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent {
    private final MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentImpl mAB_BMPAF3_MyPublishedAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private MyPublishedAdsFragment injectMyPublishedAdsFragment(MyPublishedAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyPublishedAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl,
        MyPublishedAdsFragment myPublishedAdsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;

    }

    @Override
    public void inject(MyPublishedAdsFragment myPublishedAdsFragment) {
      injectMyPublishedAdsFragment(myPublishedAdsFragment);
    }
  }

  /**
   * Subcomponent for DeleteAdActivity. It owns one provider per My Ads or Select Ads fragment
   * type, so fragments hosted by this activity are injected through factories tied to this
   * subcomponent.
   */
  private static final class DeleteAdActivitySubcomponentImpl implements ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent {
    /**
     * Self reference that the anonymous providers in initialize hand to each fragment factory.
     * Inside those classes this names the provider, not this subcomponent.
     */
    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned only in initialize; none of these provider fields is final because the anonymous
     * providers are created after construction.
     */
    private Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory> selectAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory> adStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory> deleteAdFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory> payExpiredAdDialogFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory> myExpiredAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory> myUnpaidAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory> myPendingAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory> myPublishedAdsFragmentSubcomponentFactoryProvider;

    /**
     * Returns a new dispatching injector on every call, keyed by fragment class through the
     * providers set in initialize. The second map is empty, so the class-keyed map is the only
     * source of factories.
     */
    private AndroidInjector2<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeleteAdActivity arg0Instance) {
      // Fills every fragment factory provider field. Until this runs those fields are null, so it
      // must finish before dispatchingAndroidInjectorOfObject or anything else reads them.
      this.myPublishedAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory get() {
          // Each get() builds a new factory, so none exists until a fragment of that type is
          // injected, and none is reused between lookups. The factory receives this activity
          // subcomponent through the self field, because inside the anonymous class a bare this
          // would mean the provider.
          return new MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.myPendingAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory get() {
          return new MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.myUnpaidAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory get() {
          return new MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.myExpiredAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory get() {
          return new MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.payExpiredAdDialogFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory get() {
          return new MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.deleteAdFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory get() {
          return new MAB_BDAF2_DeleteAdFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.adStatisticsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory get() {
          return new MAB_BASF2_AdStatisticsFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
      this.selectAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory get() {
          return new MAB_BSAF2_SelectAdsFragmentSubcomponentFactory(appComponentImpl, deleteAdActivitySubcomponentImpl);
        }
      };;
    }

    /**
     * Both members belong to the activity's view-binding base class. The fragment injector passed
     * here is new for each activity injection and maps fragment classes to the factories created
     * in initialize.
     */
    private DeleteAdActivity injectDeleteAdActivity(DeleteAdActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
