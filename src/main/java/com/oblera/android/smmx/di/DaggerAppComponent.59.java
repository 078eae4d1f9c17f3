package com.oblera.android.smmx.di;

import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity;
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
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import dagger.internal.Preconditions;

/**
 * Holds the factories that build per-screen subcomponents. Each factory keeps references to the
 * graphs above it, so a child subcomponent can resolve bindings from its own scope first and then
 * from its parents.
 */
public final class DaggerAppComponent {
  /**
   * This activity factory holds only the app graph, since activities sit directly under it.
   * Fragment factories below also hold the activity subcomponent.
   */
  private static final class SelectAdsActivitySubcomponentFactory implements ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only DaggerAppComponent can create this factory and choose
     * its parent graph.
     */
    private SelectAdsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * The my-ads fragment factories all take the SelectAdsActivity subcomponent. Their fragments are
   * therefore children of that activity's graph, not of the app graph alone, and any binding
   * scoped to that activity is shared with them.
   */
  private static final class MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * This is the parent activity graph handed to every subcomponent this factory creates. It is
     * kept by reference, so all fragments created here share the same activity-level instances.
     */
    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent create(
        MyPublishedAdsFragment myPublishedAdsFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is constructed.
      // No subcomponent ever holds a null instance.
      Preconditions.checkNotNull(myPublishedAdsFragment);
      // Every call builds a new subcomponent. Two calls for the same fragment give two separate
      // subcomponents that share the same parent graphs.
      return new MAB_BMPAF4_MyPublishedAdsFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, myPublishedAdsFragment);
    }
  }

  private static final class MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent create(
        MyPendingAdsFragment myPendingAdsFragmentFragment) {
      Preconditions.checkNotNull(myPendingAdsFragmentFragment);
      return new MAB_BMPAFF4_MyPendingAdsFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, myPendingAdsFragmentFragment);
    }
  }

  private static final class MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent create(
        MyUnpaidAdsFragment myUnpaidAdsFragment) {
      Preconditions.checkNotNull(myUnpaidAdsFragment);
      return new MAB_BMUAF4_MyUnpaidAdsFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, myUnpaidAdsFragment);
    }
  }

  private static final class MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent create(
        MyExpiredAdsFragment myExpiredAdsFragment) {
      Preconditions.checkNotNull(myExpiredAdsFragment);
      return new MAB_BMEAF4_MyExpiredAdsFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, myExpiredAdsFragment);
    }
  }

  private static final class MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentFactory implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent create(
        PayExpiredAdDialogFragment payExpiredAdDialogFragment) {
      Preconditions.checkNotNull(payExpiredAdDialogFragment);
      return new MAB_BPEADF4_PayExpiredAdDialogFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, payExpiredAdDialogFragment);
    }
  }

  private static final class MAB_BDAF4_DeleteAdFragmentSubcomponentFactory implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BDAF4_DeleteAdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent create(
        DeleteAdFragment deleteAdFragment) {
      Preconditions.checkNotNull(deleteAdFragment);
      return new MAB_BDAF4_DeleteAdFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, deleteAdFragment);
    }
  }

  private static final class MAB_BASF4_AdStatisticsFragmentSubcomponentFactory implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BASF4_AdStatisticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent create(
        AdStatisticsFragment adStatisticsFragment) {
      Preconditions.checkNotNull(adStatisticsFragment);
      return new MAB_BASF4_AdStatisticsFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, adStatisticsFragment);
    }
  }

  private static final class MAB_BSAF4_SelectAdsFragmentSubcomponentFactory implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl;

    private MAB_BSAF4_SelectAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SelectAdsActivitySubcomponentImpl selectAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.selectAdsActivitySubcomponentImpl = selectAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent create(
        SelectAdsFragment selectAdsFragment) {
      Preconditions.checkNotNull(selectAdsFragment);
      return new MAB_BSAF4_SelectAdsFragmentSubcomponentImpl(appComponentImpl, selectAdsActivitySubcomponentImpl, selectAdsFragment);
    }
  }

  /**
   * This factory creates the subcomponent for AdCategoriesActivity. Its result becomes the parent
   * of the ad-insert fragment factories declared right after it.
   */
  private static final class AdCategoriesActivitySubcomponentFactory implements ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdCategoriesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent create(
        AdCategoriesActivity instance) {
      // A null activity is rejected here, so the activity subcomponent always receives a real
      // instance.
      Preconditions.checkNotNull(instance);
      // A new activity subcomponent is built per call and parented directly by the app graph.
      return new AdCategoriesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The ad-insert fragment factories from here down to the express-address factory are parented by
   * AdCategoriesActivity. Fragments they create resolve activity-scoped bindings from that
   * activity's subcomponent.
   */
  private static final class AIB_BACF_AdCategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private AIB_BACF_AdCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent create(
        AdCategoriesFragment adCategoriesFragment) {
      // The same null rule as the other factories applies. The check runs before the fragment is
      // passed on.
      Preconditions.checkNotNull(adCategoriesFragment);
      return new AIB_BACF_AdCategoriesFragmentSubcomponentImpl(appComponentImpl, adCategoriesActivitySubcomponentImpl, adCategoriesFragment);
    }
  }

  /**
   * This AdSubcategoriesFragment factory belongs to AdCategoriesActivity. Another factory for the
   * same type exists under AdInsertActivity.
   */
  private static final class AIB_BASF_AdSubcategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private AIB_BASF_AdSubcategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent create(
        AdSubcategoriesFragment adSubcategoriesFragment) {
      Preconditions.checkNotNull(adSubcategoriesFragment);
      return new AIB_BASF_AdSubcategoriesFragmentSubcomponentImpl(appComponentImpl, adCategoriesActivitySubcomponentImpl, adSubcategoriesFragment);
    }
  }

  private static final class AIB_BAIF_AdInsertFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private AIB_BAIF_AdInsertFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent create(
        AdInsertFragment adInsertFragment) {
      Preconditions.checkNotNull(adInsertFragment);
      return new AIB_BAIF_AdInsertFragmentSubcomponentImpl(appComponentImpl, adCategoriesActivitySubcomponentImpl, adInsertFragment);
    }
  }

  /**
   * The thank-you page fragment also hangs under AdCategoriesActivity, so it shares that
   * activity's scoped instances with the category and insert fragments.
   */
  private static final class AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent create(
        AdInsertThankYouPageFragment adInsertThankYouPageFragment) {
      Preconditions.checkNotNull(adInsertThankYouPageFragment);
      return new AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentImpl(appComponentImpl, adCategoriesActivitySubcomponentImpl, adInsertThankYouPageFragment);
    }
  }

  /**
   * The free thank-you page follows the same parent and null rules as the paid one. Only the bound
   * fragment type differs.
   */
  private static final class AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent create(
        AdInsertFreeThankYouPageFragment adInsertFreeThankYouPageFragment) {
      Preconditions.checkNotNull(adInsertFreeThankYouPageFragment);
      return new AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentImpl(appComponentImpl, adCategoriesActivitySubcomponentImpl, adInsertFreeThankYouPageFragment);
    }
  }

  /**
   * The create signature fixes the bound fragment type as ExpressSelectAddressFragment, and this
   * factory builds subcomponents only for that type.
   */
  private static final class AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentFactory implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent create(
        ExpressSelectAddressFragment expressSelectAddressFragment) {
      Preconditions.checkNotNull(expressSelectAddressFragment);
      return new AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentImpl(appComponentImpl, adCategoriesActivitySubcomponentImpl, expressSelectAddressFragment);
    }
  }

  /**
   * This factory creates the subcomponent for AdInsertActivity. It is the parent of the two
   * factories declared after it.
   */
  private static final class AdInsertActivitySubcomponentFactory implements ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdInsertActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent create(
        AdInsertActivity instance) {
      // A null activity throws before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Each call yields a new AdInsertActivity subcomponent tied to the given activity instance
      // and the shared app graph.
      return new AdInsertActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is a second factory for AdSubcategoriesFragment, parented by AdInsertActivity rather than
   * AdCategoriesActivity. Both implement the same Factory interface, so the host activity decides
   * which one is used. A fragment built here sees the AdInsertActivity graph. Swapping this
   * factory with the one under AdCategoriesActivity would inject the fragment from the other
   * activity's bindings.
   */
  private static final class AIB_BASF2_AdSubcategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * Both parents are stored in final fields set once here. The factory never changes which
     * activity graph its fragments attach to.
     */
    private AIB_BASF2_AdSubcategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent create(
        AdSubcategoriesFragment adSubcategoriesFragment) {
      // The null check comes before construction, as in every factory in this class.
      Preconditions.checkNotNull(adSubcategoriesFragment);
      return new AIB_BASF2_AdSubcategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, adSubcategoriesFragment);
    }
  }

  /**
   * This is a second factory for AdCategoriesFragment, under AdInsertActivity. It mirrors the
   * factory under AdCategoriesActivity, so the same fragment type gets its bindings from whichever
   * activity hosts it.
   */
  private static final class AIB_BACF2_AdCategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    private AIB_BACF2_AdCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent create(
        AdCategoriesFragment adCategoriesFragment) {
      // The null check comes before construction; a null fragment never reaches the subcomponent.
      Preconditions.checkNotNull(adCategoriesFragment);
      // The new subcomponent receives the AdInsertActivity graph, not the AdCategoriesActivity
      // one. This keeps the two hosting activities' scoped instances apart.
      return new AIB_BACF2_AdCategoriesFragmentSubcomponentImpl(appComponentImpl, adInsertActivitySubcomponentImpl, adCategoriesFragment);
    }
  }
}
