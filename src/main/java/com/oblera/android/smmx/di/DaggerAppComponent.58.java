package com.oblera.android.smmx.di;

import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdSubcategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindExpressAdInsertFragment;
import checks.NullChecks;

// Factories that create the ad-insert fragment subcomponents, each holding the parent component
// and activity subcomponent.
public final class DaggerAppComponent {

    /**
     * Builds AdCategoriesFragment subcomponents under the paid thank-you page activity. AIB_BACF4
     * serves the same fragment binding under the free thank-you page activity. The two cannot
     * merge, because each impl constructor takes a different activity subcomponent type.
     */
    private static final class AIB_BACF3_AdCategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

        /**
         * The parents are stored without a null check, so whoever builds this factory must pass
         * live instances. The fields are final, so one factory stays tied to one activity
         * subcomponent for its whole life.
         */
        private AIB_BACF3_AdCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                  AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent create(
                AdCategoriesFragment fragment) {
            // Only the fragment is checked here, before any subcomponent is built. Every call
            // returns a new impl, so a fragment never reuses another fragment's subcomponent. The
            // same fragment passed twice also gets two separate subcomponents.
            NullChecks.checkNotNull(fragment);
            return new AIB_BACF3_AdCategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Same contract as AIB_BACF3, but parented by
     * AdInsertFreeThankYouPageActivitySubcomponentImpl. The fragment then resolves its
     * activity-scoped bindings from the free page activity.
     */
    private static final class AIB_BACF4_AdCategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

        private AIB_BACF4_AdCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                  AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent create(
                AdCategoriesFragment fragment) {
            // Same ordering as the other create methods: the fragment is checked before the impl
            // exists, and the stored parents are passed through unchanged.
            NullChecks.checkNotNull(fragment);
            return new AIB_BACF4_AdCategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * ExpressSelectAddressFragment subcomponents under the paid thank-you page activity. Each
     * created impl receives this factory's own parent references, not copies made per call.
     */
    private static final class AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentFactory implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

        private AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                           AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent create(
                ExpressSelectAddressFragment fragment) {
            // The fragment check runs before construction, so the impl constructor is only reached
            // with a fragment that passed NullChecks.checkNotNull.
            NullChecks.checkNotNull(fragment);
            return new AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentImpl(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The free thank-you page counterpart of AIB_BEAIF3. Only the activity subcomponent type
     * differs.
     */
    private static final class AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentFactory implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

        private AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent create(
                ExpressSelectAddressFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentImpl(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * AdInsertFragment subcomponents parented by the paid thank-you page activity subcomponent.
     */
    private static final class AIB_BAIF3_AdInsertFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

        private AIB_BAIF3_AdInsertFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                              AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent create(AdInsertFragment fragment) {
            // A new impl is built per call, holding the shared app component, this factory's
            // activity subcomponent and the given fragment, in that argument order.
            NullChecks.checkNotNull(fragment);
            return new AIB_BAIF3_AdInsertFragmentSubcomponentImpl(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * AdInsertFragment subcomponents parented by the free thank-you page activity subcomponent.
     */
    private static final class AIB_BAIF4_AdInsertFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

        private AIB_BAIF4_AdInsertFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent create(AdInsertFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAIF4_AdInsertFragmentSubcomponentImpl(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Although this builds the free thank-you page fragment, its parent here is the paid thank-you
     * page activity subcomponent. The fragment and activity types are paired independently in
     * every variant.
     */
    private static final class AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

        private AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                                  AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent create(
                AdInsertFreeThankYouPageFragment fragment) {
            // The fragment is checked first, and the returned impl is always new.
            NullChecks.checkNotNull(fragment);
            return new AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentImpl(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Free thank-you page fragment under the free thank-you page activity subcomponent.
     */
    private static final class AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

        private AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent create(
                AdInsertFreeThankYouPageFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentImpl(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Paid thank-you page fragment under the paid thank-you page activity subcomponent.
     */
    private static final class AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

        private AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent create(
                AdInsertThankYouPageFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentImpl(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Paid thank-you page fragment under the free thank-you page activity subcomponent. This is
     * the mirror pairing of AIB_BAIFTYPF3.
     */
    private static final class AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

        private AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent create(
                AdInsertThankYouPageFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentImpl(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Holds only the app component, since an activity subcomponent sits directly under it. The
     * impl this returns has the type the AIB_…4 fragment factories take as their parent.
     */
    private static final class AdInsertFreeThankYouPageActivitySubcomponentFactory implements ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AdInsertFreeThankYouPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent create(
                AdInsertFreeThankYouPageActivity activity) {
            // The activity is checked before the subcomponent is built. Each call yields a
            // separate subcomponent, so activity-level state is not shared between two activity
            // instances.
            NullChecks.checkNotNull(activity);
            return new AdInsertFreeThankYouPageActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Paid thank-you page counterpart of the factory above. Its impl type is the parent taken by
     * the AIB_…3 fragment factories.
     */
    private static final class AdInsertThankYouPageActivitySubcomponentFactory implements ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AdInsertThankYouPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent create(
                AdInsertThankYouPageActivity activity) {
            // Same ordering as the free page factory: check the activity, then build a new impl
            // from the app component and that activity.
            NullChecks.checkNotNull(activity);
            return new AdInsertThankYouPageActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * AdSubcategoriesFragment subcomponents under the paid thank-you page activity subcomponent.
     */
    private static final class AIB_BASF3_AdSubcategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

        private AIB_BASF3_AdSubcategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent create(
                AdSubcategoriesFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BASF3_AdSubcategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * AdSubcategoriesFragment subcomponents under the free thank-you page activity subcomponent.
     */
    private static final class AIB_BASF4_AdSubcategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

        private AIB_BASF4_AdSubcategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent create(
                AdSubcategoriesFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BASF4_AdSubcategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The AIB_…2 factories hang off AdInsertActivitySubcomponentImpl rather than a thank-you page
     * activity. The same fragment binding therefore exists once per parent activity type, and
     * adding a parent means adding a matching factory and impl for every fragment.
     */
    private static final class AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentFactory implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

        private AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                           AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent create(
                ExpressSelectAddressFragment fragment) {
            // The fragment is checked before the impl is created, as in every create method in
            // this class.
            NullChecks.checkNotNull(fragment);
            return new AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * AdInsertFragment subcomponents under the AdInsertActivitySubcomponentImpl parent.
     */
    private static final class AIB_BAIF2_AdInsertFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

        private AIB_BAIF2_AdInsertFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                              AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent create(AdInsertFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAIF2_AdInsertFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Free thank-you page fragment under the AdInsertActivitySubcomponentImpl parent.
     */
    private static final class AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

        private AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                                  AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent create(
                AdInsertFreeThankYouPageFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Paid thank-you page fragment under the AdInsertActivitySubcomponentImpl parent.
     */
    private static final class AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

        private AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                             AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent create(
                AdInsertThankYouPageFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * AdSubcategoriesFragment subcomponents under the AdInsertActivitySubcomponentImpl parent.
     */
    private static final class AIB_BASF2_AdSubcategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

        private AIB_BASF2_AdSubcategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                     AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
        }

        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent create(
                AdSubcategoriesFragment fragment) {
            // Each call builds a new impl from the stored parents and the checked fragment. The
            // factory itself keeps no reference to the fragment after returning.
            NullChecks.checkNotNull(fragment);
            return new AIB_BASF2_AdSubcategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, fragment);
        }
    }
}
