package com.oblera.android.smmx.di;

import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.fragment.EditAccountFragment;
import com.oblera.android.smmx.ads.fragment.AdReplyFragment;
import com.oblera.android.smmx.ads.fragment.AdReportFragment;
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment;
import com.oblera.android.smmx.ads.fragment.AdUnitsDialogFragment;
import com.oblera.android.smmx.ads.fragment.AdWhatsappSendDialogFragment;
import com.oblera.android.smmx.ads.fragment.ShopAdsFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdReplyFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdReportFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdUnitDetailFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdUnitsDialogFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdWhatsappSendDialogFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindDevelopmentsAdDetailFragment;
import com.oblera.android.smmx.di.favorites.FavoritesBinder_BindFavoriteAdsFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopAboutFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopAdsFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopDetailFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopPackDetailFragment;
import com.oblera.android.smmx.di.user.account.edit.EditAccountBinder_BindEditAccountFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.shops.fragment.ShopAboutFragment;
import com.oblera.android.smmx.shops.fragment.ShopDetailFragment;
import com.oblera.android.smmx.shops.fragment.ShopPackDetailFragment;
import dj.g_2;

/**
 * Root of the Dagger component graph for these screens. Every nested factory keeps the
 * AppComponentImpl it was built from. Fragment factories also keep the activity subcomponent they
 * sit under, so a fragment subcomponent can resolve bindings from both its activity and the
 * application. Factories keep no other state: each create call builds a new subcomponent, so two
 * calls with the same instance give two separate subcomponents.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for an AdUnitsDialogFragment under the ad detail activity. The parent
   * is fixed at construction, so every dialog created through one factory shares that one activity
   * graph.
   */
  private static final class AdUnitsDialogFragmentSubcomponentFactory implements AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this factory
     * and choose the pair of parents it holds.
     */
    private AdUnitsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent create(
        AdUnitsDialogFragment fragment) {
      // The argument goes to g_2.b before the constructor runs. If that call throws, no
      // subcomponent is built and the factory is left unchanged.
      g_2.b(fragment);
      return new AdUnitsDialogFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * Same pattern for AdUnitDetailFragment. It is tied to the same AdDetailActivitySubcomponentImpl
   * type as the other ad fragment factories.
   */
  private static final class AdUnitDetailFragmentSubcomponentFactory implements AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdUnitDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent create(
        AdUnitDetailFragment fragment) {
      g_2.b(fragment);
      return new AdUnitDetailFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * Same pattern for AdReportFragment. The report fragment's subcomponent is parented by the ad
   * detail activity.
   */
  private static final class AdReportFragmentSubcomponentFactory implements AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdReportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent create(
        AdReportFragment fragment) {
      g_2.b(fragment);
      return new AdReportFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same pattern for AdReplyFragment, under the ad detail activity subcomponent.
   */
  private static final class AdReplyFragmentSubcomponentFactory implements AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdReplyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent create(AdReplyFragment fragment) {
      g_2.b(fragment);
      return new AdReplyFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same pattern for AdWhatsappSendDialogFragment, under the ad detail activity subcomponent.
   */
  private static final class AdWhatsappSendDialogFragmentSubcomponentFactory implements AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdWhatsappSendDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }

    @Override
    public AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent create(
        AdWhatsappSendDialogFragment fragment) {
      g_2.b(fragment);
      return new AdWhatsappSendDialogFragmentSubcomponentImpl(appComponentImpl, adDetailActivitySubcomponentImpl,
          fragment);
    }
  }

  private static final class DevelopmentsAdDetailFragmentSubcomponentFactory implements AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private DevelopmentsAdDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;
    }
  }

  /**
   * Activity-level factory. The FavoritesActivity subcomponent is a direct child of the
   * application component, so only AppComponentImpl is needed. The activity passed to create goes
   * into the new subcomponent.
   */
  private static final class FavoritesActivitySubcomponentFactory implements ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoritesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent create(
        FavoritesActivity activity) {
      g_2.b(activity);
      return new FavoritesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Builds the FavoriteAdsFragment subcomponent. Its parent is the
   * FavoritesActivitySubcomponentImpl, not an application-level graph, so it sees the favorites
   * activity's bindings.
   */
  private static final class FB_BFAF_FavoriteAdsFragmentSubcomponentFactory implements FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FavoritesActivitySubcomponentImpl favoritesActivitySubcomponentImpl;

    private FB_BFAF_FavoriteAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FavoritesActivitySubcomponentImpl favoritesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.favoritesActivitySubcomponentImpl = favoritesActivitySubcomponentImpl;
    }

    @Override
    public FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent create(
        FavoriteAdsFragment fragment) {
      g_2.b(fragment);
      return new FB_BFAF_FavoriteAdsFragmentSubcomponentImpl(appComponentImpl, favoritesActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * Activity-level factory for ShopDetailActivity, parented only by the application component.
   */
  private static final class ShopDetailActivitySubcomponentFactory implements ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShopDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent create(
        ShopDetailActivity activity) {
      g_2.b(activity);
      return new ShopDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * ShopDetailFragment under ShopDetailActivity. SB_BSDF2_ShopDetailFragmentSubcomponentFactory
   * implements the same Factory interface with a ShopPackDetailActivity parent. The two carry
   * different parents, so the fragment subcomponents they build see different activity graphs and
   * cannot stand in for each other.
   */
  private static final class SB_BSDF_ShopDetailFragmentSubcomponentFactory implements ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private SB_BSDF_ShopDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent create(
        ShopDetailFragment fragment) {
      g_2.b(fragment);
      return new SB_BSDF_ShopDetailFragmentSubcomponentImpl(appComponentImpl, shopDetailActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * ShopAboutFragment under ShopDetailActivity. SB_BSAF2_ShopAboutFragmentSubcomponentFactory is
   * the counterpart under ShopPackDetailActivity.
   */
  private static final class SB_BSAF_ShopAboutFragmentSubcomponentFactory implements ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private SB_BSAF_ShopAboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent create(
        ShopAboutFragment fragment) {
      g_2.b(fragment);
      return new SB_BSAF_ShopAboutFragmentSubcomponentImpl(appComponentImpl, shopDetailActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * ShopAdsFragment under ShopDetailActivity. SB_BSAF2_ShopAdsFragmentSubcomponentFactory is the
   * counterpart under ShopPackDetailActivity.
   */
  private static final class SB_BSAF_ShopAdsFragmentSubcomponentFactory implements ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private SB_BSAF_ShopAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent create(
        ShopAdsFragment fragment) {
      g_2.b(fragment);
      return new SB_BSAF_ShopAdsFragmentSubcomponentImpl(appComponentImpl, shopDetailActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * ShopPackDetailFragment under ShopDetailActivity.
   * SB_BSPDF2_ShopPackDetailFragmentSubcomponentFactory is the counterpart under
   * ShopPackDetailActivity.
   */
  private static final class SB_BSPDF_ShopPackDetailFragmentSubcomponentFactory implements ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private SB_BSPDF_ShopPackDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent create(
        ShopPackDetailFragment fragment) {
      g_2.b(fragment);
      return new SB_BSPDF_ShopPackDetailFragmentSubcomponentImpl(appComponentImpl,
          shopDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level factory for ShopPackDetailActivity, parented only by the application component.
   * The four shop fragment factories with a 2 in their name hang off the subcomponent this builds.
   */
  private static final class ShopPackDetailActivitySubcomponentFactory implements ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShopPackDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent create(
        ShopPackDetailActivity activity) {
      g_2.b(activity);
      return new ShopPackDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Second implementation of the ShopDetailFragment factory interface, holding a
   * ShopPackDetailActivitySubcomponentImpl as parent. A ShopDetailFragment built here resolves
   * activity-level bindings from the pack detail activity, not the shop detail activity.
   */
  private static final class SB_BSDF2_ShopDetailFragmentSubcomponentFactory implements ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSDF2_ShopDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent create(
        ShopDetailFragment fragment) {
      g_2.b(fragment);
      return new SB_BSDF2_ShopDetailFragmentSubcomponentImpl(appComponentImpl,
          shopPackDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ShopAboutFragment under ShopPackDetailActivity. It mirrors
   * SB_BSAF_ShopAboutFragmentSubcomponentFactory except for the parent.
   */
  private static final class SB_BSAF2_ShopAboutFragmentSubcomponentFactory implements ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSAF2_ShopAboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent create(
        ShopAboutFragment fragment) {
      g_2.b(fragment);
      return new SB_BSAF2_ShopAboutFragmentSubcomponentImpl(appComponentImpl,
          shopPackDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ShopAdsFragment under ShopPackDetailActivity. It mirrors
   * SB_BSAF_ShopAdsFragmentSubcomponentFactory except for the parent.
   */
  private static final class SB_BSAF2_ShopAdsFragmentSubcomponentFactory implements ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSAF2_ShopAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent create(
        ShopAdsFragment fragment) {
      g_2.b(fragment);
      return new SB_BSAF2_ShopAdsFragmentSubcomponentImpl(appComponentImpl,
          shopPackDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ShopPackDetailFragment under ShopPackDetailActivity. It mirrors
   * SB_BSPDF_ShopPackDetailFragmentSubcomponentFactory except for the parent.
   */
  private static final class SB_BSPDF2_ShopPackDetailFragmentSubcomponentFactory implements ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSPDF2_ShopPackDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImpl;
    }

    @Override
    public ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent create(
        ShopPackDetailFragment fragment) {
      g_2.b(fragment);
      return new SB_BSPDF2_ShopPackDetailFragmentSubcomponentImpl(appComponentImpl,
          shopPackDetailActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level factory for EditAccountActivity, parented only by the application component.
   */
  private static final class EditAccountActivitySubcomponentFactory implements ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditAccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent create(
        EditAccountActivity activity) {
      g_2.b(activity);
      return new EditAccountActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Builds the EditAccountFragment subcomponent under the edit account activity subcomponent. Both
   * parents are passed on so the fragment graph can reach application and activity bindings.
   */
  private static final class EditAccountFragmentSubcomponentFactory implements EditAccountBinder_BindEditAccountFragment.EditAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final EditAccountActivitySubcomponentImpl editAccountActivitySubcomponentImpl;

    private EditAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        EditAccountActivitySubcomponentImpl editAccountActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.editAccountActivitySubcomponentImpl = editAccountActivitySubcomponentImpl;
    }

    @Override
    public EditAccountBinder_BindEditAccountFragment.EditAccountFragmentSubcomponent create(
        EditAccountFragment fragment) {
      g_2.b(fragment);
      return new EditAccountFragmentSubcomponentImpl(appComponentImpl, editAccountActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * Activity-level factory for MyAdsActivity, parented only by the application component.
   */
  private static final class MyAdsActivitySubcomponentFactory implements ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyAdsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent create(
        MyAdsActivity activity) {
      g_2.b(activity);
      return new MyAdsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Builds the MyPublishedAdsFragment subcomponent under the MyAdsActivitySubcomponentImpl it was
   * constructed with. Every fragment from one factory shares that activity graph.
   */
  private static final class MAB_BMPAF_MyPublishedAdsFragmentSubcomponentFactory implements MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl;

    private MAB_BMPAF_MyPublishedAdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyAdsActivitySubcomponentImpl myAdsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myAdsActivitySubcomponentImpl = myAdsActivitySubcomponentImpl;
    }

    @Override
    public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent create(
        MyPublishedAdsFragment fragment) {
      g_2.b(fragment);
      return new MAB_BMPAF_MyPublishedAdsFragmentSubcomponentImpl(appComponentImpl, myAdsActivitySubcomponentImpl,
          fragment);
    }
  }
}
