/*
 * Maps the fragment_developments_ad_detail layout onto typed fields, so callers can reach each
 * view without looking up IDs themselves. The two inflate methods inflate the layout and pass its
 * root to bind, and callers holding an already inflated view call bind directly. bind looks up
 * each required child by ID, stops at the first one that is absent and throws with that view's
 * resource name. If all are found, it builds one instance whose fields are final. The app bar part
 * is held as a nested binding rather than as a bare view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AdBodyTextView;
import com.oblera.android.ui.widget.ads.AdContactBottomBar;
import com.oblera.android.ui.widget.ads.AdCredimejora;
import com.oblera.android.ui.widget.ads.AdListingCarousel;
import com.oblera.android.ui.widget.ads.AdParamCollapsibleList;
import com.oblera.android.ui.widget.ads.AdSafetyGuide;
import com.oblera.android.ui.widget.ads.ReportOrHideAd;
import com.oblera.android.ui.widget.ads.SellerInformationView;
import com.oblera.android.ui.widget.ads.ShopBoxView;
import com.oblera.android.ui.widget.ads.developments.AdDocumentsView;
import com.oblera.android.ui.widget.ads.developments.AdUnitsGroupView;
import com.oblera.android.ui.widget.ads.developments.DevelopmentsDetailHeader;
import com.oblera.android.ui.widget.ads.developments.LocationMap;
import com.oblera.android.ui.widget.ads.developments.ServiceCollapsibleList;

public final class FragmentDevelopmentsAdDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that bind searches under. bind casts it to
   * LinearLayout, so a layout with any other root type fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdBodyTextView adBodyTextView;

  @NonNull
  public final AdContactBottomBar adContactBottomBar;

  @NonNull
  public final AdCredimejora adCredimejora;

  @NonNull
  public final DevelopmentsDetailHeader adDetailHeader;

  @NonNull
  public final ProgressBar adDetailProgressBar;

  @NonNull
  public final AdDocumentsView adDocumentsView;

  @NonNull
  public final AdParamCollapsibleList adParamCollapsibleList;

  @NonNull
  public final AdSafetyGuide adSafetyGuide;

  @NonNull
  public final AdUnitsGroupView adUnitsGroupView;

  @NonNull
  public final CoordinatorLayout developmentsAdDetailCoordinatorLayout;

  @NonNull
  public final LocationMap developmentsAdLocationMap;

  /**
   * Not a view but the binding of the included app bar layout. bind builds it from the view with
   * ID fragment_ad_detail_app_bar_container, and that section's own views are reached through it.
   */
  @NonNull
  public final FragmentAdDetailAppBarBinding fragmentAdDetailAppBarContainer;

  @NonNull
  public final ReportOrHideAd reportOrHideAd;

  @NonNull
  public final SellerInformationView sellerInformationView;

  @NonNull
  public final ServiceCollapsibleList serviceCollapsibleList;

  @NonNull
  public final ShopBoxView shopBoxView;

  @NonNull
  public final AdListingCarousel similarAdsCarousel;

  /**
   * Private, so bind is the only way to get an instance. By the time this runs, every argument has
   * passed a null check, which is what makes the NonNull marks on the fields hold.
   */
  private FragmentDevelopmentsAdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AdBodyTextView adBodyTextView, @NonNull AdContactBottomBar adContactBottomBar,
      @NonNull AdCredimejora adCredimejora, @NonNull DevelopmentsDetailHeader adDetailHeader,
      @NonNull ProgressBar adDetailProgressBar, @NonNull AdDocumentsView adDocumentsView,
      @NonNull AdParamCollapsibleList adParamCollapsibleList, @NonNull AdSafetyGuide adSafetyGuide,
      @NonNull AdUnitsGroupView adUnitsGroupView,
      @NonNull CoordinatorLayout developmentsAdDetailCoordinatorLayout,
      @NonNull LocationMap developmentsAdLocationMap,
      @NonNull FragmentAdDetailAppBarBinding fragmentAdDetailAppBarContainer,
      @NonNull ReportOrHideAd reportOrHideAd, @NonNull SellerInformationView sellerInformationView,
      @NonNull ServiceCollapsibleList serviceCollapsibleList, @NonNull ShopBoxView shopBoxView,
      @NonNull AdListingCarousel similarAdsCarousel) {
    this.rootView = rootView;
    this.adBodyTextView = adBodyTextView;
    this.adContactBottomBar = adContactBottomBar;
    this.adCredimejora = adCredimejora;
    this.adDetailHeader = adDetailHeader;
    this.adDetailProgressBar = adDetailProgressBar;
    this.adDocumentsView = adDocumentsView;
    this.adParamCollapsibleList = adParamCollapsibleList;
    this.adSafetyGuide = adSafetyGuide;
    this.adUnitsGroupView = adUnitsGroupView;
    this.developmentsAdDetailCoordinatorLayout = developmentsAdDetailCoordinatorLayout;
    this.developmentsAdLocationMap = developmentsAdLocationMap;
    this.fragmentAdDetailAppBarContainer = fragmentAdDetailAppBarContainer;
    this.reportOrHideAd = reportOrHideAd;
    this.sellerInformationView = sellerInformationView;
    this.serviceCollapsibleList = serviceCollapsibleList;
    this.shopBoxView = shopBoxView;
    this.similarAdsCarousel = similarAdsCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no parent LayoutParams,
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentDevelopmentsAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that the root gets LayoutParams generated by it, but attaches it
   * separately. An attachToParent of true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDevelopmentsAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root rather than parent, and that
    // root is what bind must search.
    View root = inflater.inflate(R.layout.fragment_developments_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example one a fragment already holds. An
   * instance is returned only if all 17 lookups below succeed.
   */
  @NonNull
  public static FragmentDevelopmentsAdDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, once the block is left early, it still holds the ID of
    // the view that was not found.
    int id;
    // break missingId jumps past the constructor call to the error path after the block. The block
    // ends in a return, so the error path is reached only through a break.
    missingId: {
      // Lookups run in a fixed order and the first absent view decides the error. If
      // ad_body_text_view is found but ad_contact_bottom_bar is not, id is
      // R.id.ad_contact_bottom_bar at the break, and no later view is searched.
      id = R.id.ad_body_text_view;
      AdBodyTextView adBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (adBodyTextView == null) {
        break missingId;
      }

      id = R.id.ad_contact_bottom_bar;
      AdContactBottomBar adContactBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (adContactBottomBar == null) {
        break missingId;
      }

      id = R.id.ad_credimejora;
      AdCredimejora adCredimejora = ViewBindings.findChildViewById(rootView, id);
      if (adCredimejora == null) {
        break missingId;
      }

      id = R.id.ad_detail_header;
      DevelopmentsDetailHeader adDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (adDetailHeader == null) {
        break missingId;
      }

      id = R.id.ad_detail_progress_bar;
      ProgressBar adDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_documents_view;
      AdDocumentsView adDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (adDocumentsView == null) {
        break missingId;
      }

      id = R.id.ad_param_collapsible_list;
      AdParamCollapsibleList adParamCollapsibleList = ViewBindings.findChildViewById(rootView, id);
      if (adParamCollapsibleList == null) {
        break missingId;
      }

      id = R.id.ad_safety_guide;
      AdSafetyGuide adSafetyGuide = ViewBindings.findChildViewById(rootView, id);
      if (adSafetyGuide == null) {
        break missingId;
      }

      id = R.id.ad_units_group_view;
      AdUnitsGroupView adUnitsGroupView = ViewBindings.findChildViewById(rootView, id);
      if (adUnitsGroupView == null) {
        break missingId;
      }

      id = R.id.developments_ad_detail_coordinator_layout;
      CoordinatorLayout developmentsAdDetailCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentsAdDetailCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.developments_ad_location_map;
      LocationMap developmentsAdLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (developmentsAdLocationMap == null) {
        break missingId;
      }

      id = R.id.fragment_ad_detail_app_bar_container;
      // Fetched as a plain View because only its presence is checked here. Its children are
      // resolved by the nested binding's own bind.
      View fragmentAdDetailAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdDetailAppBarContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later view is missing and
      // the whole call throws.
      FragmentAdDetailAppBarBinding binding_fragmentAdDetailAppBarContainer = FragmentAdDetailAppBarBinding.bind(fragmentAdDetailAppBarContainer);

      id = R.id.report_or_hide_ad;
      ReportOrHideAd reportOrHideAd = ViewBindings.findChildViewById(rootView, id);
      if (reportOrHideAd == null) {
        break missingId;
      }

      id = R.id.seller_information_view;
      SellerInformationView sellerInformationView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInformationView == null) {
        break missingId;
      }

      id = R.id.service_collapsible_list;
      ServiceCollapsibleList serviceCollapsibleList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCollapsibleList == null) {
        break missingId;
      }

      id = R.id.shop_box_view;
      ShopBoxView shopBoxView = ViewBindings.findChildViewById(rootView, id);
      if (shopBoxView == null) {
        break missingId;
      }

      id = R.id.similar_ads_carousel;
      AdListingCarousel similarAdsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (similarAdsCarousel == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new FragmentDevelopmentsAdDetailBinding((LinearLayout) rootView, adBodyTextView,
          adContactBottomBar, adCredimejora, adDetailHeader, adDetailProgressBar,
          adDocumentsView, adParamCollapsibleList, adSafetyGuide, adUnitsGroupView,
          developmentsAdDetailCoordinatorLayout, developmentsAdLocationMap,
          binding_fragmentAdDetailAppBarContainer, reportOrHideAd, sellerInformationView,
          serviceCollapsibleList, shopBoxView, similarAdsCarousel);
    }
    // Turns the numeric ID into its full resource name, so the message names the view, for example
    // ad_contact_bottom_bar in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
