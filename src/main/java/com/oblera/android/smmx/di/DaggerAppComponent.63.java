package com.oblera.android.smmx.di;

import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.account.fragment.AlertsFragment;
import com.oblera.android.smmx.account.fragment.MyCoinsFragment;
import com.oblera.android.smmx.account.fragment.TokensFragment;
import com.oblera.android.smmx.di.user.account.alerts.AlertsBinder_BindAlertsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesBinder_BindMyPurchasesClosedFragment;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesBinder_BindMyPurchasesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesBinder_BindMyPurchasesReturnsFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesClosedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesToBeConfirmedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindSchedulePickupFragment;
import com.oblera.android.smmx.di.user.account.wallet.WalletBinder_BindMyCoinsFragment;
import com.oblera.android.smmx.di.user.account.wallet.WalletBinder_BindTokensFragment;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesInProcessFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesReturnsFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import dagger.internal.Preconditions;

/**
 * Holds the Dagger subcomponent factories for the activities and fragments. Each factory keeps the
 * component implementations above it and hands them to the subcomponent it builds, so each
 * injected object resolves its bindings through that chain. All nested classes are private with
 * private constructors, so only code inside this class can create them.
 */
public final class DaggerAppComponent {

    /**
     * Builds the subcomponent for SchedulePickupFragment. It is tied to one
     * MySalesActivitySubcomponentImpl, so the fragment resolves bindings through the activity
     * instance that made this factory.
     */
    private static final class MSB_BSPF_SchedulePickupFragmentSubcomponentFactory
            implements MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

        /**
         * Both parents are stored in final fields, so one factory stays bound to a single activity
         * subcomponent for its whole life. It must not be shared across activity instances.
         */
        private MSB_BSPF_SchedulePickupFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent create(SchedulePickupFragment fragment) {
            // A null fragment throws a NullPointerException here, at creation time. This stops the
            // failure from surfacing later during injection.
            Preconditions.checkNotNull(fragment);
            // A new subcomponent is built on every call and nothing is cached. Two calls for the
            // same fragment give two distinct subcomponents.
            return new MSB_BSPF_SchedulePickupFragmentSubcomponentImpl(appComponentImpl, mySalesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Same shape as the schedule-pickup factory, for MySalesClosedFragment. It shares the same
     * MySalesActivitySubcomponentImpl parent, so all sales fragments of one activity go through
     * one activity-level graph.
     */
    private static final class MSB_BMSCF_MySalesClosedFragmentSubcomponentFactory
            implements MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

        private MSB_BMSCF_MySalesClosedFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent create(MySalesClosedFragment fragment) {
            // Rejects a null fragment with a NullPointerException before anything is built.
            Preconditions.checkNotNull(fragment);
            return new MSB_BMSCF_MySalesClosedFragmentSubcomponentImpl(appComponentImpl, mySalesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MySalesInProcessFragment. It is bound to the MySalesActivitySubcomponentImpl
     * passed in at construction.
     */
    private static final class MSB_BMSIPF_MySalesInProcessFragmentSubcomponentFactory
            implements MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

        private MSB_BMSIPF_MySalesInProcessFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent create(MySalesInProcessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MSB_BMSIPF_MySalesInProcessFragmentSubcomponentImpl(appComponentImpl, mySalesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MySalesToBeConfirmedFragment. Like the other sales fragment factories, it holds
     * both the app-level and activity-level parents.
     */
    private static final class MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentFactory
            implements MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl;

        private MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mySalesActivitySubcomponentImpl = mySalesActivitySubcomponentImpl;
        }

        @Override
        public MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent create(MySalesToBeConfirmedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentImpl(appComponentImpl, mySalesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Top-level factory for MySalesActivity. It needs only the app component, because the activity
     * subcomponent is the parent that the sales fragment factories hang off.
     */
    private static final class MySalesActivitySubcomponentFactory implements ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MySalesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent create(MySalesActivity activity) {
            // A null activity fails here with a NullPointerException. Without it, no activity
            // subcomponent, and so no fragment factory beneath it, would be built.
            Preconditions.checkNotNull(activity);
            // Each call yields a fresh activity subcomponent. Fragment factories created from it
            // stay tied to that instance only.
            return new MySalesActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Factory for MyPurchasesClosedFragment, scoped under MyPurchasesActivitySubcomponentImpl
     * rather than the sales activity. Purchase fragments therefore never see sales-activity
     * bindings through this path.
     */
    private static final class MyPurchasesClosedFragmentSubcomponentFactory
            implements MyPurchasesBinder_BindMyPurchasesClosedFragment.MyPurchasesClosedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl;

        private MyPurchasesClosedFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myPurchasesActivitySubcomponentImpl = myPurchasesActivitySubcomponentImpl;
        }

        @Override
        public MyPurchasesBinder_BindMyPurchasesClosedFragment.MyPurchasesClosedFragmentSubcomponent create(MyPurchasesClosedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyPurchasesClosedFragmentSubcomponentImpl(appComponentImpl, myPurchasesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MyPurchasesReturnsFragment. It shares the purchases activity parent with the
     * closed and in-process fragments.
     */
    private static final class MyPurchasesReturnsFragmentSubcomponentFactory
            implements MyPurchasesBinder_BindMyPurchasesReturnsFragment.MyPurchasesReturnsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl;

        private MyPurchasesReturnsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myPurchasesActivitySubcomponentImpl = myPurchasesActivitySubcomponentImpl;
        }

        @Override
        public MyPurchasesBinder_BindMyPurchasesReturnsFragment.MyPurchasesReturnsFragmentSubcomponent create(MyPurchasesReturnsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyPurchasesReturnsFragmentSubcomponentImpl(appComponentImpl, myPurchasesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MyPurchasesInProcessFragment, under the same purchases activity parent.
     */
    private static final class MyPurchasesInProcessFragmentSubcomponentFactory
            implements MyPurchasesBinder_BindMyPurchasesInProcessFragment.MyPurchasesInProcessFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl;

        private MyPurchasesInProcessFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myPurchasesActivitySubcomponentImpl = myPurchasesActivitySubcomponentImpl;
        }

        @Override
        public MyPurchasesBinder_BindMyPurchasesInProcessFragment.MyPurchasesInProcessFragmentSubcomponent create(MyPurchasesInProcessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyPurchasesInProcessFragmentSubcomponentImpl(appComponentImpl, myPurchasesActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Top-level factory for MyPurchasesActivity, holding only the app component. The three
     * purchase fragment factories take the subcomponent it creates as their parent.
     */
    private static final class MyPurchasesActivitySubcomponentFactory implements ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MyPurchasesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent create(MyPurchasesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyPurchasesActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Factory for AlertsFragment. It is tied to one AlertsActivitySubcomponentImpl.
     */
    private static final class AlertsFragmentSubcomponentFactory implements AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AlertsActivitySubcomponentImpl alertsActivitySubcomponentImpl;

        private AlertsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AlertsActivitySubcomponentImpl alertsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.alertsActivitySubcomponentImpl = alertsActivitySubcomponentImpl;
        }

        @Override
        public AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent create(AlertsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AlertsFragmentSubcomponentImpl(appComponentImpl, alertsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Top-level factory for AlertsActivity. It is the only activity shown here with a single
     * fragment factory beneath it.
     */
    private static final class AlertsActivitySubcomponentFactory implements ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent create(AlertsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AlertsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Factory for TokensFragment, bound to a WalletActivitySubcomponentImpl.
     */
    private static final class TokensFragmentSubcomponentFactory implements WalletBinder_BindTokensFragment.TokensFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl;

        private TokensFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                WalletActivitySubcomponentImpl walletActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.walletActivitySubcomponentImpl = walletActivitySubcomponentImpl;
        }

        @Override
        public WalletBinder_BindTokensFragment.TokensFragmentSubcomponent create(TokensFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TokensFragmentSubcomponentImpl(appComponentImpl, walletActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MyCoinsFragment. It shares the wallet activity parent with TokensFragment, so
     * both fragments in one wallet activity go through the same activity-level graph.
     */
    private static final class MyCoinsFragmentSubcomponentFactory
            implements WalletBinder_BindMyCoinsFragment.MyCoinsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl;

        private MyCoinsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                WalletActivitySubcomponentImpl walletActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.walletActivitySubcomponentImpl = walletActivitySubcomponentImpl;
        }

        @Override
        public WalletBinder_BindMyCoinsFragment.MyCoinsFragmentSubcomponent create(MyCoinsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyCoinsFragmentSubcomponentImpl(appComponentImpl, walletActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Top-level factory for WalletActivity. It implements
     * ActivityBinder_BindPackagesWalletActivity's factory type, which is why that type name
     * differs from the activity class name.
     */
    private static final class WalletActivitySubcomponentFactory
            implements ActivityBinder_BindPackagesWalletActivity.WalletActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private WalletActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPackagesWalletActivity.WalletActivitySubcomponent create(WalletActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WalletActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Factory for SelectAdsFragment. This and the next five fragment factories all take
     * AdStatisticsActivitySubcomponentImpl as their parent. A change to that parent's bindings
     * reaches all six fragments.
     */
    private static final class MAB_BSAF3_SelectAdsFragmentSubcomponentFactory implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

        private MAB_BSAF3_SelectAdsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
        }

        @Override
        public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent create(SelectAdsFragment fragment) {
            // Null check comes before construction. A null fragment never reaches the subcomponent
            // constructor.
            Preconditions.checkNotNull(fragment);
            return new MAB_BSAF3_SelectAdsFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for AdStatisticsFragment, under the same ad-statistics activity parent as
     * SelectAdsFragment.
     */
    private static final class MAB_BASF3_AdStatisticsFragmentSubcomponentFactory
            implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

        private MAB_BASF3_AdStatisticsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
        }

        @Override
        public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent create(AdStatisticsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MAB_BASF3_AdStatisticsFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for DeleteAdFragment. It also hangs off AdStatisticsActivitySubcomponentImpl, not a
     * separate delete-ad activity.
     */
    private static final class MAB_BDAF3_DeleteAdFragmentSubcomponentFactory implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

        private MAB_BDAF3_DeleteAdFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
        }

        @Override
        public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent create(DeleteAdFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MAB_BDAF3_DeleteAdFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for PayExpiredAdDialogFragment. It is bound to the ad-statistics activity
     * subcomponent like the other MAB_ factories.
     */
    private static final class MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentFactory
            implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

        private MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
        }

        @Override
        public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent create(PayExpiredAdDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MyExpiredAdsFragment, sharing the ad-statistics activity parent.
     */
    private static final class MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentFactory
            implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

        private MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
        }

        @Override
        public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent create(MyExpiredAdsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for MyUnpaidAdsFragment. It is the last of the six fragment factories rooted in
     * AdStatisticsActivitySubcomponentImpl.
     */
    private static final class MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

        private MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
        }

        @Override
        public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent create(MyUnpaidAdsFragment fragment) {
            // Throws a NullPointerException on a null fragment. Otherwise it builds a new,
            // uncached subcomponent for it.
            Preconditions.checkNotNull(fragment);
            return new MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
        }
    }

}
