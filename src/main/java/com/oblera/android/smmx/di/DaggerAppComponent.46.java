package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.k_2;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Scoped to one MyAdsActivity injection. It holds one factory field for each fragment or dialog
   * type that can be injected under this activity.
   */
  private static final class MyAdsActivitySubcomponentImpl implements ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent {
      private sl.a_2<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory> adStatisticsFragmentSubcomponentFactoryProvider;

      private sl.a_2<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory> deleteAdFragmentSubcomponentFactoryProvider;

      private final AppComponentImpl appComponentImpl;

      /**
       * This is a self-reference, so the anonymous factory holders in initialize can pass this
       * exact subcomponent to each child factory. Fragments built from them then share this
       * activity's graph.
       */
      private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl = this;

      private sl.a_2<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory> myExpiredAdsFragmentSubcomponentFactoryProvider;

      private sl.a_2<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory> myPendingAdsFragmentSubcomponentFactoryProvider;

      private sl.a_2<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory> myPublishedAdsFragmentSubcomponentFactoryProvider;

      private sl.a_2<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory> myUnpaidAdsFragmentSubcomponentFactoryProvider;

      private sl.a_2<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory> payExpiredAdDialogFragmentSubcomponentFactoryProvider;

      private sl.a_2<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory> selectAdsFragmentSubcomponentFactoryProvider;

      /**
       * A new instance is built on every call. Each injected activity receives its own dispatcher
       * over the same factory map.
       */
      private bj.c<Object> dispatchingAndroidInjectorOfObject() {
          return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.k());
        }

      /**
       * Every factory field is non-final and stays null until this runs. Anything that reads those
       * fields must come after initialize.
       */
      private void initialize(final MyAdsActivity instance) {
          // Each get() call builds a new child factory and caches nothing here. Two fragments of
          // the same type therefore get two separate factory objects, both tied to the same app
          // and activity subcomponents.
          this.myPublishedAdsFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory get() {
              return new MAB_BMPAF_MyPublishedAdsFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.myPendingAdsFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory get() {
              return new MAB_BMPAFF_MyPendingAdsFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.myUnpaidAdsFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory get() {
              return new MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.myExpiredAdsFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory get() {
              return new MAB_BMEAF_MyExpiredAdsFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.payExpiredAdDialogFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory get() {
              return new MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.deleteAdFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory get() {
              return new MAB_BDAF_DeleteAdFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.adStatisticsFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory get() {
              return new MAB_BASF_AdStatisticsFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
          this.selectAdsFragmentSubcomponentFactoryProvider = new sl.a_2<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory>() {
            @Override
            public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory get() {
              return new MAB_BSAF_SelectAdsFragmentSubcomponentFactory(appComponentImpl, myAdsActivitySubcomponentImpl);
            }
          };
        }

      /**
       * Injection runs in three steps: the fragment injector, then the logout view model, then the
       * view-model factory. All three are written into the same instance, which is returned so
       * callers can chain.
       */
      private MyAdsActivity injectMyAdsActivity(MyAdsActivity instance) {
          DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
          DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
          // The cast throws ClassCastException if the provider yields anything other than a
          // ViewModelProvider.Factory. The value is fetched anew from the provider on each
          // injection.
          MyAdsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
          return instance;
        }

    }

  /**
   * This fragment subcomponent's parent is DeleteAdActivitySubcomponentImpl, not
   * MyAdsActivitySubcomponentImpl. The same fragment type is therefore wired separately under each
   * activity that hosts it.
   */
  private static final class MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

      private final MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentImpl mAB_BMPAF2_MyPublishedAdsFragmentSubcomponentImpl = this;

      private MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, MyPublishedAdsFragment instance) {
          this.appComponentImpl = appComponentImpl;
          this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

      /**
       * Fragments here receive only the logout view model and the view-model factory. Unlike the
       * activity, no fragment injector is set, so children of this fragment are not injected
       * through it.
       */
      private MyPublishedAdsFragment injectMyPublishedAdsFragment(MyPublishedAdsFragment instance) {
          DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
          MyPublishedAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
          return instance;
        }

      /**
       * This is the entry point the dispatcher calls. It forwards to the private injector and
       * discards the returned instance.
       */
      @Override
      public void inject(MyPublishedAdsFragment fragment) {
          injectMyPublishedAdsFragment(fragment);
        }
    }

  /**
   * This is the pending-ads counterpart of the published-ads subcomponent, with the same parent
   * and the same two injected members.
   */
  private static final class MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

      private final MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentImpl mAB_BMPAFF2_MyPendingAdsFragmentSubcomponentImpl = this;

      private MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, MyPendingAdsFragment instance) {
          this.appComponentImpl = appComponentImpl;
          this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

      private MyPendingAdsFragment injectMyPendingAdsFragment(MyPendingAdsFragment instance) {
          // The logout view model is requested from the app component on every injection. Whether
          // it is shared across fragments depends on how that component provides it.
          DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
          MyPendingAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
          return instance;
        }

      @Override
      public void inject(MyPendingAdsFragment fragment) {
          injectMyPendingAdsFragment(fragment);
        }
    }

  /**
   * This is the unpaid-ads counterpart. It keeps both parent references even though injection
   * itself reads only appComponentImpl.
   */
  private static final class MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

      private MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, MyUnpaidAdsFragment instance) {
          this.appComponentImpl = appComponentImpl;
          this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

      /**
       * Members are written directly into the fragment's fields. Calling this twice overwrites
       * them with freshly obtained values.
       */
      private MyUnpaidAdsFragment injectMyUnpaidAdsFragment(MyUnpaidAdsFragment instance) {
          DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
          MyUnpaidAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
          return instance;
        }

      @Override
      public void inject(MyUnpaidAdsFragment fragment) {
          injectMyUnpaidAdsFragment(fragment);
        }
    }
}
