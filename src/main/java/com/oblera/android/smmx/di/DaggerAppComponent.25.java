package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import bj.DispatchingAndroidInjector;
import bj.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.di.payments.InvoiceBinder_BindInvoiceFragment;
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
import com.oblera.android.smmx.payments.activity.InvoiceActivity;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment_MembersInjector;
import sl.Provider;

/**
 * Subcomponent implementations. Every fragment subcomponent here keeps the app component, whose
 * shared bindings it reads, and the SelectAdsActivity subcomponent it was created under.
 */
public final class DaggerAppComponent {

/**
 * Injects SelectAdsFragment. The fragment passed to the constructor is not stored; inject()
 * receives the instance to fill.
 */
private static final class MAB_BSAF4_SelectAdsFragmentSubcomponentImpl implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    /**
     * The shared base-class member, the logout view model, is set first, then the fragment's own
     * view model factory. The same instance is returned.
     */
    private SelectAdsFragment injectSelectAdsFragment(SelectAdsFragment instance) {
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        // The factory provider is queried on each injection rather than cached in this
        // subcomponent. The cast narrows get() to ViewModelProvider.Factory, so the provider must
        // yield that type or this throws ClassCastException.
        SelectAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BSAF4_SelectAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, SelectAdsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectAdsFragment fragment) {
        injectSelectAdsFragment(fragment);
    }
}

/**
 * Injects AdStatisticsFragment with the logout view model and the app-wide view model factory.
 */
private static final class MAB_BASF4_AdStatisticsFragmentSubcomponentImpl implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BASF4_AdStatisticsFragmentSubcomponentImpl mAB_BASF4_AdStatisticsFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private AdStatisticsFragment injectAdStatisticsFragment(AdStatisticsFragment instance) {
        // The shared base-class member is set before the fragment's own view model factory.
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        AdStatisticsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BASF4_AdStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, AdStatisticsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdStatisticsFragment fragment) {
        injectAdStatisticsFragment(fragment);
    }
}

/**
 * Injects DeleteAdFragment the same way: logout view model first, then view model factory.
 */
private static final class MAB_BDAF4_DeleteAdFragmentSubcomponentImpl implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BDAF4_DeleteAdFragmentSubcomponentImpl mAB_BDAF4_DeleteAdFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private DeleteAdFragment injectDeleteAdFragment(DeleteAdFragment instance) {
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        DeleteAdFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BDAF4_DeleteAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, DeleteAdFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(DeleteAdFragment fragment) {
        injectDeleteAdFragment(fragment);
    }
}

/**
 * Injects PayExpiredAdDialogFragment. This dialog gets only the logout view model, through the
 * dialog-fragment base injector, and no view model factory.
 */
private static final class MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentImpl implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentImpl mAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private PayExpiredAdDialogFragment injectPayExpiredAdDialogFragment(PayExpiredAdDialogFragment instance) {
        // Uses the DaggerCompatViewBindingDialogFragment injector, not the support-fragment one
        // used by the other fragments here.
        DaggerCompatViewBindingDialogFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        return instance;
    }

    private MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl,
            PayExpiredAdDialogFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(PayExpiredAdDialogFragment fragment) {
        injectPayExpiredAdDialogFragment(fragment);
    }
}

/**
 * Injects MyExpiredAdsFragment with the logout view model and the view model factory.
 */
private static final class MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentImpl mAB_BMEAF4_MyExpiredAdsFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MyExpiredAdsFragment injectMyExpiredAdsFragment(MyExpiredAdsFragment instance) {
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        MyExpiredAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, MyExpiredAdsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(MyExpiredAdsFragment fragment) {
        injectMyExpiredAdsFragment(fragment);
    }
}

/**
 * Injects MyUnpaidAdsFragment with the logout view model and the view model factory.
 */
private static final class MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentImpl mAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MyUnpaidAdsFragment injectMyUnpaidAdsFragment(MyUnpaidAdsFragment instance) {
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        MyUnpaidAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, MyUnpaidAdsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(MyUnpaidAdsFragment fragment) {
        injectMyUnpaidAdsFragment(fragment);
    }
}

/**
 * Injects MyPendingAdsFragment. The binder's interface name repeats "Fragment"; this class refers
 * to it exactly as declared.
 */
private static final class MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentImpl mAB_BMPAFF4_MyPendingAdsFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MyPendingAdsFragment injectMyPendingAdsFragment(MyPendingAdsFragment instance) {
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        MyPendingAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, MyPendingAdsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(MyPendingAdsFragment fragment) {
        injectMyPendingAdsFragment(fragment);
    }
}

/**
 * Injects MyPublishedAdsFragment with the logout view model and the view model factory.
 */
private static final class MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;
    private final MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentImpl mAB_BMPAF4_MyPublishedAdsFragmentSubcomponentImpl = this;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MyPublishedAdsFragment injectMyPublishedAdsFragment(MyPublishedAdsFragment instance) {
        DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        MyPublishedAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponentImpl.provideViewModelFactoryProvider.get());
        return instance;
    }

    private MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl, MyPublishedAdsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public void inject(MyPublishedAdsFragment fragment) {
        injectMyPublishedAdsFragment(fragment);
    }
}

/**
 * Activity-level subcomponent for InvoiceActivity. It owns a provider of InvoiceFragment
 * subcomponent factories, so fragments inside the activity are injected through it.
 */
private static final class InvoiceActivitySubcomponentImpl implements ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;
    /**
     * Inside the anonymous Provider in initialize(), "this" means the provider, so this field is
     * what passes the enclosing activity subcomponent to the fragment factory.
     */
    private final InvoiceActivitySubcomponentImpl invoiceActivitySubcomponentImpl = this;

    /**
     * Null until initialize() assigns it.
     */
    private Provider<InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent.Factory> invoiceFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new dispatcher on every call. The string-keyed map is empty, so fragments are
     * matched only by their class key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The provider field is not final and stays null until this runs, so it must be called before
     * anything reads invoiceFragmentSubcomponentFactoryProvider.
     */
    private void initialize(final InvoiceActivity activity) {
        // Every get() hands out a new factory bound to this activity subcomponent.
        this.invoiceFragmentSubcomponentFactoryProvider = new Provider<InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent.Factory>() {
            @Override
            public InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent.Factory get() {
                // Passes invoiceActivitySubcomponentImpl, not "this", because here "this" is the
                // anonymous Provider.
                return new InvoiceFragmentSubcomponentFactory(appComponentImpl, invoiceActivitySubcomponentImpl);
            }
        };
    }

    /**
     * The fragment injector is set before the logout view model. Both come from this subcomponent
     * or the app component, never from the activity itself.
     */
    private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
        // The activity receives its own dispatcher, which routes injection for the fragments it
        // hosts. The logout view model comes from the app component.
        DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
        DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
        return instance;
    }
}
}
