package com.oblera.android.smmx.di;
import com.oblera.android.smmx.di.payments.CoinsBinder_BindCoinsPackagesFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.di.user.account.myaddresses.MyAddressesBinder_BindMyAddressesFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesClosedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesToBeConfirmedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindSchedulePickupFragment;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyAddressesFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment;
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity;
import com.oblera.android.smmx.payments.fragment.CoinsPackagesFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import dj.g_2;

/**
 * Holds one factory class per screen that gets its own subcomponent. Activity factories keep only
 * the app component, so each activity subcomponent is a direct child of it. Fragment factories
 * also keep the subcomponent of the activity that made them, so a fragment's graph always hangs
 * under that one activity instance.
 */
public final class DaggerAppComponent {
    /**
     * A second factory for PremiumProductsUnpaidAdFragment, with the same interface as
     * PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentFactory. This one is parented to
     * PremiumProductsUnpaidAdActivity, so the fragment's dependencies depend on which activity
     * hosts it.
     */
    private static final class PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

        private PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent create(
                PremiumProductsUnpaidAdFragment instance) {
            // Runs before the subcomponent is built, so the instance reaches the constructor only
            // after g_2.b has been applied to it.
            g_2.b(instance);
            // Every call builds a new subcomponent and nothing is cached here, so two calls for
            // the same fragment give two separate graphs.
            return new PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Counterpart of PPB_BPPF_PremiumProductsFragmentSubcomponentFactory for
     * PremiumProductsFragment when it is hosted by PremiumProductsUnpaidAdActivity rather than
     * PremiumProductsActivity.
     */
    private static final class PPB_BPPF2_PremiumProductsFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

        private PPB_BPPF2_PremiumProductsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent create(
                PremiumProductsFragment instance) {
            g_2.b(instance);
            return new PPB_BPPF2_PremiumProductsFragmentSubcomponentImpl(appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl, instance);
        }
    }

    /**
     * The unpaid-ad activity is bound through ActivityBinder_BindSelectPremiumProductsActivity.
     * Its subcomponent parents both fragment factories suffixed 2 in the premium products group.
     */
    private static final class PremiumProductsUnpaidAdActivitySubcomponentFactory implements ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PremiumProductsUnpaidAdActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent create(
                PremiumProductsUnpaidAdActivity instance) {
            // The activity instance passed here is the one captured by its subcomponent and,
            // through it, by every fragment factory that subcomponent makes.
            g_2.b(instance);
            return new PremiumProductsUnpaidAdActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * TokensPackagesFragment is reached through the premium products binder and parented only to
     * PremiumProductsActivity, not to the unpaid-ad activity.
     */
    private static final class PPB_BPPTF_TokensPackagesFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        private PPB_BPPTF_TokensPackagesFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent create(
                TokensPackagesFragment instance) {
            g_2.b(instance);
            return new PPB_BPPTF_TokensPackagesFragmentSubcomponentImpl(appComponentImpl, premiumProductsActivitySubcomponentImpl, instance);
        }
    }

    private static final class PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        private PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent create(
                PremiumProductsMyAccountFragment instance) {
            g_2.b(instance);
            return new PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentImpl(appComponentImpl, premiumProductsActivitySubcomponentImpl, instance);
        }
    }

    private static final class PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        private PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent create(
                PremiumProductsEditAdFragment instance) {
            g_2.b(instance);
            return new PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Same fragment type and interface as the factory above it that ends in 2. This copy is tied
     * to PremiumProductsActivity, so changing one parent's bindings leaves the other unaffected.
     */
    private static final class PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        private PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent create(
                PremiumProductsUnpaidAdFragment instance) {
            g_2.b(instance);
            return new PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentImpl(appComponentImpl, premiumProductsActivitySubcomponentImpl, instance);
        }
    }

    /**
     * PremiumProductsActivity parents four fragment factories here: tokens, my account, edit ad,
     * unpaid ad, plus this plain premium products one.
     */
    private static final class PPB_BPPF_PremiumProductsFragmentSubcomponentFactory implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        private PPB_BPPF_PremiumProductsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent create(
                PremiumProductsFragment instance) {
            g_2.b(instance);
            return new PPB_BPPF_PremiumProductsFragmentSubcomponentImpl(appComponentImpl, premiumProductsActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Top-level factory for PremiumProductsActivity. It needs only the app component because the
     * activity's own subcomponent is what the fragment factories above receive.
     */
    private static final class PremiumProductsActivitySubcomponentFactory implements ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PremiumProductsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent create(
                PremiumProductsActivity instance) {
            g_2.b(instance);
            return new PremiumProductsActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Coins packages have a single fragment factory, parented to CoinsPackagesActivity.
     */
    private static final class CoinsPackagesFragmentSubcomponentFactory implements CoinsBinder_BindCoinsPackagesFragment.CoinsPackagesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final CoinsPackagesActivitySubcomponentImpl coinsPackagesActivitySubcomponentImpl;

        private CoinsPackagesFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                CoinsPackagesActivitySubcomponentImpl coinsPackagesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.coinsPackagesActivitySubcomponentImpl = coinsPackagesActivitySubcomponentImpl;
        }

        @Override
        public CoinsBinder_BindCoinsPackagesFragment.CoinsPackagesFragmentSubcomponent create(
                CoinsPackagesFragment instance) {
            g_2.b(instance);
            return new CoinsPackagesFragmentSubcomponentImpl(appComponentImpl, coinsPackagesActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Only the app component is kept. Coins fragment factories get the resulting activity
     * subcomponent, not this factory.
     */
    private static final class CoinsPackagesActivitySubcomponentFactory implements ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CoinsPackagesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent create(
                CoinsPackagesActivity instance) {
            g_2.b(instance);
            return new CoinsPackagesActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * PackingGuideActivity has no fragment factory in this class, so its subcomponent is the leaf
     * of its branch.
     */
    private static final class PackingGuideActivitySubcomponentFactory implements ActivityBinder_BindPackingGuideActivity.PackingGuideActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PackingGuideActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPackingGuideActivity.PackingGuideActivitySubcomponent create(
                PackingGuideActivity instance) {
            g_2.b(instance);
            return new PackingGuideActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * MyAddressesFragment can only be built under MyAddressesActivity's subcomponent here.
     */
    private static final class MyAddressesFragmentSubcomponentFactory implements MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MyAddressesActivitySubcomponentImpl myAddressesActivitySubcomponentImpl;

        private MyAddressesFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MyAddressesActivitySubcomponentImpl myAddressesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myAddressesActivitySubcomponentImpl = myAddressesActivitySubcomponentImpl;
        }

        @Override
        public MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent create(
                MyAddressesFragment instance) {
            g_2.b(instance);
            return new MyAddressesFragmentSubcomponentImpl(appComponentImpl, myAddressesActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Activity-level factory for the addresses screen. Its subcomponent feeds
     * MyAddressesFragmentSubcomponentFactory.
     */
    private static final class MyAddressesActivitySubcomponentFactory implements ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MyAddressesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent create(
                MyAddressesActivity instance) {
            g_2.b(instance);
            return new MyAddressesActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * SchedulePickupFragment has two factories with the same interface. This one is parented to
     * SchedulePickupActivity, and the one without the 2 suffix is parented to MySalesActivity.
     */
    private static final class MSB_BSPF2_SchedulePickupFragmentSubcomponentFactory implements MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

        private MSB_BSPF2_SchedulePickupFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent create(
                SchedulePickupFragment instance) {
            g_2.b(instance);
            return new MSB_BSPF2_SchedulePickupFragmentSubcomponentImpl(appComponentImpl, schedulePickupActivitySubcomponentImpl, instance);
        }
    }

    /**
     * The closed, in-process and to-be-confirmed sales fragments are also parented to
     * SchedulePickupActivity. Each such factory holds that activity's subcomponent.
     */
    private static final class MSB_BMSCF2_MySalesClosedFragmentSubcomponentFactory implements MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

        private MSB_BMSCF2_MySalesClosedFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent create(
                MySalesClosedFragment instance) {
            g_2.b(instance);
            return new MSB_BMSCF2_MySalesClosedFragmentSubcomponentImpl(appComponentImpl, schedulePickupActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Parent is SchedulePickupActivitySubcomponentImpl, the same as for the other my-sales
     * fragment factories ending in 2.
     */
    private static final class MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentFactory implements MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

        private MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent create(
                MySalesInProcessFragment instance) {
            g_2.b(instance);
            return new MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentImpl(appComponentImpl, schedulePickupActivitySubcomponentImpl, instance);
        }
    }

    private static final class MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentFactory implements MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

        private MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent create(
                MySalesToBeConfirmedFragment instance) {
            g_2.b(instance);
            return new MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentImpl(appComponentImpl, schedulePickupActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Parent factory for the four factories ending in 2 above. Each activity instance yields one
     * subcomponent that all of its fragments share.
     */
    private static final class SchedulePickupActivitySubcomponentFactory implements ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SchedulePickupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent create(
                SchedulePickupActivity instance) {
            g_2.b(instance);
            return new SchedulePickupActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * SchedulePickupFragment factory tied to MySalesActivity. It stores the same pair of
     * references as its SchedulePickupActivity counterpart.
     */
    private static final class MSB_BSPF_SchedulePickupFragmentSubcomponentFactory implements MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

        private MSB_BSPF_SchedulePickupFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;
        }

    }
}
