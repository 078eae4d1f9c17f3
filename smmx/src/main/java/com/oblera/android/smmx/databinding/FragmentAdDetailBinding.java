/*
 * Binds the fragment_ad_detail layout to typed references so callers need no findViewById calls.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and wraps the two included layouts in their own binding classes. It
 * then builds the instance through the private constructor. If any lookup returns null, bind stops
 * at that lookup and throws a NullPointerException naming the missing id, so a returned binding
 * never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.smmx.advertising.AdManagerAdDetailBannerView;
import com.oblera.android.ui.widget.ads.AdBodyTextView;
import com.oblera.android.ui.widget.ads.AdContactBottomBar;
import com.oblera.android.ui.widget.ads.AdCredimejora;
import com.oblera.android.ui.widget.ads.AdDetailHeader;
import com.oblera.android.ui.widget.ads.AdListingCarousel;
import com.oblera.android.ui.widget.ads.AdParamCollapsibleList;
import com.oblera.android.ui.widget.ads.AdPaymentAndDeliveryView;
import com.oblera.android.ui.widget.ads.AdSafetyGuide;
import com.oblera.android.ui.widget.ads.AdTotalCheck;
import com.oblera.android.ui.widget.ads.AdUserUrgency;
import com.oblera.android.ui.widget.ads.ReportOrHideAd;
import com.oblera.android.ui.widget.ads.SellerInformationView;
import com.oblera.android.ui.widget.ads.ShopBoxView;
import com.oblera.android.ui.widget.ads.developments.AdPredefinedMessages;
import com.oblera.android.ui.widget.pricerecommender.AdViewPriceRecommender;

/**
 * Immutable holder of the views found by bind. Every public field is final and set once in the
 * constructor, so it keeps pointing at the same views for as long as the binding is kept.
 */
public final class FragmentAdDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException
   * rather than with the missing-view exception.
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
  public final CoordinatorLayout adDetailCoordinatorLayout;

  @NonNull
  public final AdDetailHeader adDetailHeader;

  @NonNull
  public final ProgressBar adDetailProgressBar;

  @NonNull
  public final AdManagerAdDetailBannerView adManagerAdDetailBannerView;

  @NonNull
  public final AdParamCollapsibleList adParamCollapsibleList;

  @NonNull
  public final AdPaymentAndDeliveryView adPaymentAndDeliveryView;

  @NonNull
  public final AdPredefinedMessages adPredefinedMessages;

  @NonNull
  public final AdViewPriceRecommender adPriceRecommender;

  @NonNull
  public final AdSafetyGuide adSafetyGuide;

  @NonNull
  public final AdTotalCheck adTotalCheckView;

  @NonNull
  public final AdUserUrgency adUserUrgency;

  /**
   * A nested binding, not a view. The included error container's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ContainerErrorsAdDetailBinding containerAdDetailError;

  /**
   * Binding of the included app bar layout, built in bind from the view found under
   * fragment_ad_detail_app_bar_incl.
   */
  @NonNull
  public final FragmentAdDetailAppBarBinding fragmentAdDetailAppBarIncl;

  @NonNull
  public final ReportOrHideAd reportOrHideAd;

  @NonNull
  public final NestedScrollView scrollViewDetail;

  @NonNull
  public final SellerInformationView sellerInformationView;

  @NonNull
  public final ShopBoxView shopBoxView;

  @NonNull
  public final AdListingCarousel similarAdsCarousel;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all twenty-one lookups
   * have succeeded.
   */
  private FragmentAdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AdBodyTextView adBodyTextView, @NonNull AdContactBottomBar adContactBottomBar,
      @NonNull AdCredimejora adCredimejora, @NonNull CoordinatorLayout adDetailCoordinatorLayout,
      @NonNull AdDetailHeader adDetailHeader, @NonNull ProgressBar adDetailProgressBar,
      @NonNull AdManagerAdDetailBannerView adManagerAdDetailBannerView,
      @NonNull AdParamCollapsibleList adParamCollapsibleList,
      @NonNull AdPaymentAndDeliveryView adPaymentAndDeliveryView,
      @NonNull AdPredefinedMessages adPredefinedMessages,
      @NonNull AdViewPriceRecommender adPriceRecommender, @NonNull AdSafetyGuide adSafetyGuide,
      @NonNull AdTotalCheck adTotalCheckView, @NonNull AdUserUrgency adUserUrgency,
      @NonNull ContainerErrorsAdDetailBinding containerAdDetailError,
      @NonNull FragmentAdDetailAppBarBinding fragmentAdDetailAppBarIncl,
      @NonNull ReportOrHideAd reportOrHideAd, @NonNull NestedScrollView scrollViewDetail,
      @NonNull SellerInformationView sellerInformationView, @NonNull ShopBoxView shopBoxView,
      @NonNull AdListingCarousel similarAdsCarousel) {
    this.rootView = rootView;
    this.adBodyTextView = adBodyTextView;
    this.adContactBottomBar = adContactBottomBar;
    this.adCredimejora = adCredimejora;
    this.adDetailCoordinatorLayout = adDetailCoordinatorLayout;
    this.adDetailHeader = adDetailHeader;
    this.adDetailProgressBar = adDetailProgressBar;
    this.adManagerAdDetailBannerView = adManagerAdDetailBannerView;
    this.adParamCollapsibleList = adParamCollapsibleList;
    this.adPaymentAndDeliveryView = adPaymentAndDeliveryView;
    this.adPredefinedMessages = adPredefinedMessages;
    this.adPriceRecommender = adPriceRecommender;
    this.adSafetyGuide = adSafetyGuide;
    this.adTotalCheckView = adTotalCheckView;
    this.adUserUrgency = adUserUrgency;
    this.containerAdDetailError = containerAdDetailError;
    this.fragmentAdDetailAppBarIncl = fragmentAdDetailAppBarIncl;
    this.reportOrHideAd = reportOrHideAd;
    this.scrollViewDetail = scrollViewDetail;
    this.sellerInformationView = sellerInformationView;
    this.shopBoxView = shopBoxView;
    this.similarAdsCarousel = similarAdsCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent from which to build layout params for the root.
   * Any layout_ attributes on the layout's root element therefore have no effect until the caller
   * attaches the view to a parent.
   */
  @NonNull
  public static FragmentAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way the
    // result is the layout's own root, which bind needs, rather than the parent that attach=true
    // would return. The parent is still passed so that the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_ad_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view in a binding, for example a view that a fragment framework has
   * inflated. Every listed id must exist below rootView with the declared class. Otherwise this
   * method throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentAdDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a lookup fails and breaks out, id still holds
    // the id of that failed lookup for the error message below.
    missingId: {
      id = R.id.ad_body_text_view;
      // The result type is inferred from the variable. A view of a different class under this id
      // fails with ClassCastException here, not with the missing-view exception.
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

      id = R.id.ad_detail_coordinator_layout;
      CoordinatorLayout adDetailCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ad_detail_header;
      AdDetailHeader adDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (adDetailHeader == null) {
        break missingId;
      }

      id = R.id.ad_detail_progress_bar;
      ProgressBar adDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_manager_ad_detail_banner_view;
      AdManagerAdDetailBannerView adManagerAdDetailBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdDetailBannerView == null) {
        break missingId;
      }

      id = R.id.ad_param_collapsible_list;
      AdParamCollapsibleList adParamCollapsibleList = ViewBindings.findChildViewById(rootView, id);
      if (adParamCollapsibleList == null) {
        break missingId;
      }

      id = R.id.ad_payment_and_delivery_view;
      AdPaymentAndDeliveryView adPaymentAndDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (adPaymentAndDeliveryView == null) {
        break missingId;
      }

      id = R.id.ad_predefined_messages;
      AdPredefinedMessages adPredefinedMessages = ViewBindings.findChildViewById(rootView, id);
      if (adPredefinedMessages == null) {
        break missingId;
      }

      id = R.id.ad_price_recommender;
      AdViewPriceRecommender adPriceRecommender = ViewBindings.findChildViewById(rootView, id);
      if (adPriceRecommender == null) {
        break missingId;
      }

      id = R.id.ad_safety_guide;
      AdSafetyGuide adSafetyGuide = ViewBindings.findChildViewById(rootView, id);
      if (adSafetyGuide == null) {
        break missingId;
      }

      id = R.id.ad_total_check_view;
      AdTotalCheck adTotalCheckView = ViewBindings.findChildViewById(rootView, id);
      if (adTotalCheckView == null) {
        break missingId;
      }

      id = R.id.ad_user_urgency;
      AdUserUrgency adUserUrgency = ViewBindings.findChildViewById(rootView, id);
      if (adUserUrgency == null) {
        break missingId;
      }

      id = R.id.container_ad_detail_error;
      // Found as a plain View because it is the root of an included layout. It is then bound by
      // that layout's own binding class, and that binding, not the view, is stored.
      View containerAdDetailError = ViewBindings.findChildViewById(rootView, id);
      if (containerAdDetailError == null) {
        break missingId;
      }
      ContainerErrorsAdDetailBinding binding_containerAdDetailError = ContainerErrorsAdDetailBinding.bind(containerAdDetailError);

      id = R.id.fragment_ad_detail_app_bar_incl;
      View fragmentAdDetailAppBarIncl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdDetailAppBarIncl == null) {
        break missingId;
      }
      FragmentAdDetailAppBarBinding binding_fragmentAdDetailAppBarIncl = FragmentAdDetailAppBarBinding.bind(fragmentAdDetailAppBarIncl);

      id = R.id.report_or_hide_ad;
      ReportOrHideAd reportOrHideAd = ViewBindings.findChildViewById(rootView, id);
      if (reportOrHideAd == null) {
        break missingId;
      }

      id = R.id.scrollViewDetail;
      NestedScrollView scrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetail == null) {
        break missingId;
      }

      id = R.id.seller_information_view;
      SellerInformationView sellerInformationView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInformationView == null) {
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

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new FragmentAdDetailBinding((LinearLayout) rootView, adBodyTextView,
          adContactBottomBar, adCredimejora, adDetailCoordinatorLayout, adDetailHeader,
          adDetailProgressBar, adManagerAdDetailBannerView, adParamCollapsibleList,
          adPaymentAndDeliveryView, adPredefinedMessages, adPriceRecommender, adSafetyGuide,
          adTotalCheckView, adUserUrgency, binding_containerAdDetailError,
          binding_fragmentAdDetailAppBarIncl, reportOrHideAd, scrollViewDetail,
          sellerInformationView, shopBoxView, similarAdsCarousel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so the exception names the missing view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
