package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import dagger.internal.Preconditions;

/*
 * Nested factory classes of the generated DaggerAppComponent that each create one
 * fragment or activity subcomponent, passing along the parent component and, where
 * there is one, its activity subcomponent.
 */
public final class DaggerAppComponent {
  /**
   * The suffix "2" marks the copy of this fragment factory that sits under
   * DeleteAdActivitySubcomponentImpl. The unsuffixed MAB_BSAF_ class does the same job under
   * MyAdsActivitySubcomponentImpl. The copies share no code, so a change to how this fragment is
   * wired must be repeated in every copy.
   */
  private static final class MAB_BSAF2_SelectAdsFragmentSubcomponentFactory implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * This field is final, so a factory stays tied to one activity subcomponent instance for its
     * whole life. Fragments created through it all see that same parent.
     */
    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent creates these factories.
     * Both references are stored as given, with no null check, so the caller must pass non-null
     * parents.
     */
    private MAB_BSAF2_SelectAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent create(
        SelectAdsFragment fragment) {
      // A null fragment is rejected with a NullPointerException before any subcomponent is built.
      // The fragment is handed into the new subcomponent, so a null here would otherwise surface
      // later, far from the call that caused it.
      Preconditions.checkNotNull(fragment);
      // Every call builds a fresh subcomponent and nothing is cached. Two fragments of the same
      // type never share one, but both share the application component and activity subcomponent
      // held in this factory's fields.
      return new MAB_BSAF2_SelectAdsFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the statistics fragment factory under DeleteAdActivitySubcomponentImpl. It is separate
   * from MAB_BASF_, which serves MyAdsActivitySubcomponentImpl.
   */
  private static final class MAB_BASF2_AdStatisticsFragmentSubcomponentFactory implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BASF2_AdStatisticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent create(
        AdStatisticsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is made per fragment, and it is tied to the
      // DeleteAdActivitySubcomponentImpl stored in this factory.
      return new MAB_BASF2_AdStatisticsFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the delete fragment factory under DeleteAdActivitySubcomponentImpl. The MAB_BDAF_ copy
   * serves MyAdsActivitySubcomponentImpl instead.
   */
  private static final class MAB_BDAF2_DeleteAdFragmentSubcomponentFactory implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BDAF2_DeleteAdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent create(
        DeleteAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BDAF2_DeleteAdFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the dialog fragment factory under DeleteAdActivitySubcomponentImpl. The unsuffixed
   * copy serves MyAdsActivitySubcomponentImpl.
   */
  private static final class MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentFactory implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent create(
        PayExpiredAdDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the expired-list fragment factory under DeleteAdActivitySubcomponentImpl, with a
   * matching unsuffixed copy under MyAdsActivitySubcomponentImpl.
   */
  private static final class MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent create(
        MyExpiredAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the unpaid-list fragment factory under DeleteAdActivitySubcomponentImpl, with a
   * matching unsuffixed copy under MyAdsActivitySubcomponentImpl.
   */
  private static final class MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent create(
        MyUnpaidAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the pending-list fragment factory under DeleteAdActivitySubcomponentImpl. It is one of
   * three copies, alongside the unsuffixed and "3" variants.
   */
  private static final class MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent create(
        MyPendingAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMPAFF2_MyPendingAdsFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the published-list fragment factory under DeleteAdActivitySubcomponentImpl. It is one
   * of three copies, alongside the unsuffixed and "3" variants.
   */
  private static final class MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

    private MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent create(
        MyPublishedAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMPAF2_MyPublishedAdsFragmentSubcomponentImpl(appComponentImpl, deleteAdActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is an activity-level factory, and it holds only the application component. The factories
   * with the suffix "2" receive a DeleteAdActivitySubcomponentImpl of the kind built here, not the
   * application component alone.
   */
  private static final class DeleteAdActivitySubcomponentFactory implements ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteAdActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent create(
        DeleteAdActivity activity) {
      // A null activity fails here, at creation, rather than inside the new subcomponent.
      Preconditions.checkNotNull(activity);
      // Each activity instance gets its own subcomponent. Nothing built for one DeleteAdActivity
      // is reused by the next one.
      return new DeleteAdActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The unsuffixed factories sit under MyAdsActivitySubcomponentImpl. They implement the same
   * Factory interfaces as the "2" and "3" copies, so which copy runs depends on the parent that
   * created it, not on the fragment type.
   */
  private static final class MAB_BSAF_SelectAdsFragmentSubcomponentFactory implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BSAF_SelectAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent create(
        SelectAdsFragment fragment) {
      // The null check matches the other copies, so the same null rule holds under every parent.
      Preconditions.checkNotNull(fragment);
      // The third constructor argument is the fragment just checked, so the new subcomponent never
      // receives null.
      return new MAB_BSAF_SelectAdsFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BASF_AdStatisticsFragmentSubcomponentFactory implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BASF_AdStatisticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent create(
        AdStatisticsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BASF_AdStatisticsFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BDAF_DeleteAdFragmentSubcomponentFactory implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BDAF_DeleteAdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent create(
        DeleteAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BDAF_DeleteAdFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentFactory implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent create(
        PayExpiredAdDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BPEADF_PayExpiredAdDialogFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BMEAF_MyExpiredAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMEAF_MyExpiredAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent create(
        MyExpiredAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMEAF_MyExpiredAdsFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent create(
        MyUnpaidAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMUAF_MyUnpaidAdsFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BMPAFF_MyPendingAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMPAFF_MyPendingAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent create(
        MyPendingAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MAB_BMPAFF_MyPendingAdsFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MAB_BMPAF_MyPublishedAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMPAF_MyPublishedAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }
  }

  /**
   * This is an activity-level factory for AdStatisticsActivity, holding only the application
   * component. The factories with the suffix "3" take the AdStatisticsActivitySubcomponentImpl
   * that this factory creates.
   */
  private static final class AdStatisticsActivitySubcomponentFactory implements ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdStatisticsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent create(
        AdStatisticsActivity activity) {
      // A null activity is rejected before the subcomponent exists, with the same rule as the
      // other factories.
      Preconditions.checkNotNull(activity);
      return new AdStatisticsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The suffix "3" marks the copies kept under AdStatisticsActivitySubcomponentImpl. In this file
   * only the published and pending list fragments have a copy under this parent.
   */
  private static final class MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent create(
        MyPublishedAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment gets a new subcomponent whose parent is the statistics activity subcomponent,
      // not the one for the list screens.
      return new MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the pending-list fragment factory under AdStatisticsActivitySubcomponentImpl.
   */
  private static final class MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl;

    private MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adStatisticsActivitySubcomponentImpl = adStatisticsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent create(
        MyPendingAdsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment gets a new subcomponent whose parent is the statistics activity subcomponent
      // stored in this factory.
      return new MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentImpl(appComponentImpl, adStatisticsActivitySubcomponentImpl, fragment);
    }
  }
}
