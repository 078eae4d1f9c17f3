package com.oblera.android.smmx.di;

import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.fragment.AboutFragment;
import com.oblera.android.smmx.adinsert.activity.AdEditActivity;
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity;
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity;
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity;
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdEditFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment;
import com.oblera.android.smmx.di.express.CheckoutWebBinder_BindCheckoutWebFragment;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditBinder_BindAdEditFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdSubcategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindExpressAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersBinder_BindFiltersFragment;
import com.oblera.android.smmx.di.services.HmsMessageServiceModule_ContributeMyHmsService;
import com.oblera.android.smmx.di.trust.profile.ProfileBinder_BindProfileFragment;
import com.oblera.android.smmx.di.user.account.about.AboutBinder_BindAboutFragment;
import com.oblera.android.smmx.di.viewedads.ViewedAdsBinder_BindViewedFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.express.fragment.CheckoutWebFragment;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.filters.fragment.FiltersFragment;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.trust.fragment.ProfileFragment;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import com.oblera.android.smmx.viewedads.fragment.ViewedAdsFragment;
import dj.g_2;

// Nested factories that create the activity, fragment and service subcomponents
// after checking the given instance for null.
public final class DaggerAppComponent {

  /**
   * Activity-level factory. It keeps only the app component, so every
   * AboutActivitySubcomponentImpl it returns shares that one app-wide graph, while the activity
   * passed in is tied to the single subcomponent built for it.
   */
  private static final class AboutActivitySubcomponentFactory implements ActivityBinder_BindAboutActivity.AboutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can make this factory,
     * and the app component it holds cannot be swapped later because the field is final.
     */
    private AboutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Every call builds a new subcomponent and nothing is cached, so calling create twice with the
     * same activity gives two separate subcomponents.
     */
    @Override
    public ActivityBinder_BindAboutActivity.AboutActivitySubcomponent create(
        AboutActivity activity) {
      // g_2.b runs before the constructor, so if it throws, no subcomponent is built and the app
      // component is left untouched.
      g_2.b(activity);
      return new AboutActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * AdEditFragmentSubcomponentFactory requires an AdEditActivitySubcomponentImpl as its parent,
   * which is the type this factory creates.
   */
  private static final class AdEditActivitySubcomponentFactory implements ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent create(AdEditActivity activity) {
      g_2.b(activity);
      return new AdEditActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * CheckoutWebFragmentSubcomponentFactory takes the CheckoutWebActivitySubcomponentImpl type
   * built here as its parent, so changing this constructor's arguments affects that fragment
   * factory's inputs.
   */
  private static final class CheckoutWebActivitySubcomponentFactory implements ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent create(
        CheckoutWebActivity activity) {
      g_2.b(activity);
      return new CheckoutWebActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * FiltersFragmentSubcomponentFactory is parented by the FiltersActivitySubcomponentImpl type
   * built here.
   */
  private static final class FiltersActivitySubcomponentFactory implements ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FiltersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent create(
        FiltersActivity activity) {
      g_2.b(activity);
      return new FiltersActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * ProfileFragmentSubcomponentFactory is parented by the ProfileActivitySubcomponentImpl type
   * built here.
   */
  private static final class ProfileActivitySubcomponentFactory implements ActivityBinder_BindProfileActivity.ProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity activity) {
      g_2.b(activity);
      return new ProfileActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * ViewedAdsFragmentSubcomponentFactory is parented by the ViewedAdsActivitySubcomponentImpl type
   * built here.
   */
  private static final class ViewedAdsActivitySubcomponentFactory implements ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ViewedAdsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent create(
        ViewedAdsActivity activity) {
      g_2.b(activity);
      return new ViewedAdsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Fragment-level factory. It holds both the app component and one
   * ExpressAdInsertActivitySubcomponentImpl, so every AdCategoriesFragment subcomponent it makes
   * is tied to that same activity subcomponent instead of getting a new one per fragment.
   */
  private static final class AIB_BACF5_AdCategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Six fragment factories hold a parent of this same type: categories, subcategories, select
     * address, insert and the two thank-you pages. A change to
     * ExpressAdInsertActivitySubcomponentImpl touches all six.
     */
    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    /**
     * Both references are set once here and never reassigned, so the parent cannot change after
     * the factory is built.
     */
    private AIB_BACF5_AdCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent create(
        AdCategoriesFragment fragment) {
      // The fragment is passed to g_2.b before the three-argument constructor runs. The two parent
      // references go into that constructor exactly as this factory holds them.
      g_2.b(fragment);
      return new AIB_BACF5_AdCategoriesFragmentSubcomponentImpl(appComponentImpl, expressAdInsertActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the categories factory, with subcategories fragments sharing the same single
   * activity parent.
   */
  private static final class AIB_BASF5_AdSubcategoriesFragmentSubcomponentFactory implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private AIB_BASF5_AdSubcategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent create(
        AdSubcategoriesFragment fragment) {
      g_2.b(fragment);
      return new AIB_BASF5_AdSubcategoriesFragmentSubcomponentImpl(appComponentImpl, expressAdInsertActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment factory scoped to one AboutActivitySubcomponentImpl, so all About fragments it
   * creates see that activity's graph.
   */
  private static final class AboutFragmentSubcomponentFactory implements AboutBinder_BindAboutFragment.AboutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
    }

    @Override
    public AboutBinder_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      g_2.b(fragment);
      return new AboutFragmentSubcomponentImpl(appComponentImpl, aboutActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment factory scoped to one AdEditActivitySubcomponentImpl, so all AdEdit fragments it
   * creates see that activity's graph.
   */
  private static final class AdEditFragmentSubcomponentFactory implements AdEditBinder_BindAdEditFragment.AdEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdEditActivitySubcomponentImpl adEditActivitySubcomponentImpl;

    private AdEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AdEditActivitySubcomponentImpl adEditActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adEditActivitySubcomponentImpl = adEditActivitySubcomponentImpl;
    }

    @Override
    public AdEditBinder_BindAdEditFragment.AdEditFragmentSubcomponent create(AdEditFragment fragment) {
      g_2.b(fragment);
      return new AdEditFragmentSubcomponentImpl(appComponentImpl, adEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment factory scoped to one FiltersActivitySubcomponentImpl, so all Filters fragments it
   * creates see that activity's graph.
   */
  private static final class FiltersFragmentSubcomponentFactory implements FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FiltersActivitySubcomponentImpl filtersActivitySubcomponentImpl;

    private FiltersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, FiltersActivitySubcomponentImpl filtersActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.filtersActivitySubcomponentImpl = filtersActivitySubcomponentImpl;
    }

    @Override
    public FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent create(FiltersFragment fragment) {
      g_2.b(fragment);
      return new FiltersFragmentSubcomponentImpl(appComponentImpl, filtersActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment factory scoped to one CheckoutWebActivitySubcomponentImpl, so all checkout fragments
   * it creates see that activity's graph.
   */
  private static final class CheckoutWebFragmentSubcomponentFactory implements CheckoutWebBinder_BindCheckoutWebFragment.CheckoutWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CheckoutWebActivitySubcomponentImpl checkoutWebActivitySubcomponentImpl;

    private CheckoutWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, CheckoutWebActivitySubcomponentImpl checkoutWebActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.checkoutWebActivitySubcomponentImpl = checkoutWebActivitySubcomponentImpl;
    }

    @Override
    public CheckoutWebBinder_BindCheckoutWebFragment.CheckoutWebFragmentSubcomponent create(
        CheckoutWebFragment fragment) {
      g_2.b(fragment);
      return new CheckoutWebFragmentSubcomponentImpl(appComponentImpl, checkoutWebActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The binder is AdInsertBinder_BindExpressAdInsertFragment, but the subcomponent and the create
   * argument are for ExpressSelectAddressFragment. A rename on one side must be matched on the
   * others for the override to stay valid.
   */
  private static final class AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentFactory implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent create(
        ExpressSelectAddressFragment fragment) {
      g_2.b(fragment);
      return new AIB_BEAIF5_ExpressSelectAddressFragmentSubcomponentImpl(appComponentImpl, expressAdInsertActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * AdInsertFragment subcomponents from this factory share the express ad insert activity parent
   * with the other five AIB_ factories.
   */
  private static final class AIB_BAIF5_AdInsertFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private AIB_BAIF5_AdInsertFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent create(
        AdInsertFragment fragment) {
      g_2.b(fragment);
      return new AIB_BAIF5_AdInsertFragmentSubcomponentImpl(appComponentImpl, expressAdInsertActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Paid thank-you page fragment. The factory and its parent are separate from the free variant
   * below, even though the parent type is the same.
   */
  private static final class AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent create(
        AdInsertThankYouPageFragment fragment) {
      g_2.b(fragment);
      return new AIB_BAITYPF5_AdInsertThankYouPageFragmentSubcomponentImpl(appComponentImpl, expressAdInsertActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Free thank-you page fragment, built the same way as the paid one above.
   */
  private static final class AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentFactory implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl;

    private AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ExpressAdInsertActivitySubcomponentImpl expressAdInsertActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expressAdInsertActivitySubcomponentImpl = expressAdInsertActivitySubcomponentImpl;
    }

    @Override
    public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent create(
        AdInsertFreeThankYouPageFragment fragment) {
      g_2.b(fragment);
      return new AIB_BAIFTYPF5_AdInsertFreeThankYouPageFragmentSubcomponentImpl(appComponentImpl, expressAdInsertActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment factory scoped to one ProfileActivitySubcomponentImpl, so all Profile fragments it
   * creates see that activity's graph.
   */
  private static final class ProfileFragmentSubcomponentFactory implements ProfileBinder_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileBinder_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      g_2.b(fragment);
      return new ProfileFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment factory scoped to one ViewedAdsActivitySubcomponentImpl, so all viewed-ads fragments
   * it creates see that activity's graph.
   */
  private static final class ViewedAdsFragmentSubcomponentFactory implements ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ViewedAdsActivitySubcomponentImpl viewedAdsActivitySubcomponentImpl;

    private ViewedAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ViewedAdsActivitySubcomponentImpl viewedAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.viewedAdsActivitySubcomponentImpl = viewedAdsActivitySubcomponentImpl;
    }

    @Override
    public ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent create(
        ViewedAdsFragment fragment) {
      g_2.b(fragment);
      return new ViewedAdsFragmentSubcomponentImpl(appComponentImpl, viewedAdsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity factory with no fragment factory taking its subcomponent as a parent.
   */
  private static final class SomethingWentWrongActivitySubcomponentFactory implements ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SomethingWentWrongActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent create(
        SomethingWentWrongActivity activity) {
      g_2.b(activity);
      return new SomethingWentWrongActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Activity factory with no fragment factory taking its subcomponent as a parent.
   */
  private static final class AddAddressActivitySubcomponentFactory implements ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddAddressActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent create(
        AddAddressActivity activity) {
      g_2.b(activity);
      return new AddAddressActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Activity factory with no fragment factory taking its subcomponent as a parent.
   */
  private static final class ChooseAddressActivitySubcomponentFactory implements ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseAddressActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent create(
        ChooseAddressActivity activity) {
      g_2.b(activity);
      return new ChooseAddressActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The ExpressAdInsertActivitySubcomponentImpl built here is the parent type for the six AIB_
   * fragment factories.
   */
  private static final class ExpressAdInsertActivitySubcomponentFactory implements ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExpressAdInsertActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent create(
        ExpressAdInsertActivity activity) {
      g_2.b(activity);
      return new ExpressAdInsertActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Service-level factory. Like the activity factories, it holds only the app component, so the
   * service's subcomponent has no activity parent.
   */
  private static final class AppMessagingServiceHmsSubcomponentFactory implements HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppMessagingServiceHmsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent create(
        AppMessagingServiceHms hms) {
      // The service instance goes through g_2.b first, the same order used for activities and
      // fragments, so a failure there means no subcomponent is created.
      g_2.b(hms);
      return new AppMessagingServiceHmsSubcomponentImpl(appComponentImpl, hms);
    }
  }
}
