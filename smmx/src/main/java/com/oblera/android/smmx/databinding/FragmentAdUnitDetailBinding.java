/*
 * Binds the children of the fragment_ad_unit_detail layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either use one of the two inflate overloads, which end
 * in bind, or pass an already inflated root straight to bind. bind resolves each required child by
 * id and wraps the app bar container in its own FragmentAdDetailAppBarBinding. Only then does it
 * call the private constructor, so an instance exists only when all ten children were found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AdBodyTextView;
import com.oblera.android.ui.widget.ads.AdContactBottomBar;
import com.oblera.android.ui.widget.ads.AdDetailHeader;
import com.oblera.android.ui.widget.ads.AdParamCollapsibleList;
import com.oblera.android.ui.widget.ads.SellerInformationView;
import com.oblera.android.ui.widget.ads.ShopBoxView;
import com.oblera.android.ui.widget.ads.developments.DevelopmentsSubDetailHeader;
import com.oblera.android.ui.widget.ads.developments.UnitServiceView;

public final class FragmentAdUnitDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the app bar container rather than the view itself; bind builds it
   * from the child found under ad_detail_app_bar_container.
   */
  @NonNull
  public final FragmentAdDetailAppBarBinding adDetailAppBarContainer;

  @NonNull
  public final AdBodyTextView adUnitBodyTextView;

  @NonNull
  public final AdContactBottomBar adUnitContactBottomBar;

  @NonNull
  public final CoordinatorLayout adUnitDetailCoordinatorLayout;

  @NonNull
  public final AdDetailHeader adUnitDetailHeader;

  @NonNull
  public final AdParamCollapsibleList adUnitParamCollapsibleList;

  @NonNull
  public final SellerInformationView adUnitSellerInformationView;

  @NonNull
  public final UnitServiceView adUnitServiceView;

  @NonNull
  public final ShopBoxView adUnitShopBoxView;

  @NonNull
  public final DevelopmentsSubDetailHeader adUnitSubDetailHeader;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentAdUnitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentAdDetailAppBarBinding adDetailAppBarContainer,
      @NonNull AdBodyTextView adUnitBodyTextView,
      @NonNull AdContactBottomBar adUnitContactBottomBar,
      @NonNull CoordinatorLayout adUnitDetailCoordinatorLayout,
      @NonNull AdDetailHeader adUnitDetailHeader,
      @NonNull AdParamCollapsibleList adUnitParamCollapsibleList,
      @NonNull SellerInformationView adUnitSellerInformationView,
      @NonNull UnitServiceView adUnitServiceView, @NonNull ShopBoxView adUnitShopBoxView,
      @NonNull DevelopmentsSubDetailHeader adUnitSubDetailHeader) {
    this.rootView = rootView;
    this.adDetailAppBarContainer = adDetailAppBarContainer;
    this.adUnitBodyTextView = adUnitBodyTextView;
    this.adUnitContactBottomBar = adUnitContactBottomBar;
    this.adUnitDetailCoordinatorLayout = adUnitDetailCoordinatorLayout;
    this.adUnitDetailHeader = adUnitDetailHeader;
    this.adUnitParamCollapsibleList = adUnitParamCollapsibleList;
    this.adUnitSellerInformationView = adUnitSellerInformationView;
    this.adUnitServiceView = adUnitServiceView;
    this.adUnitShopBoxView = adUnitShopBoxView;
    this.adUnitSubDetailHeader = adUnitSubDetailHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params declared on the layout's root are
    // not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done below instead; parent is
    // still passed so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.fragment_ad_unit_detail, parent, false);
    // When attaching, the root is added to parent before binding. getRoot on the result still
    // returns the inflated view, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdUnitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the error
    // path below; id then still holds the id of the lookup that failed.
    missingId: {
      id = R.id.ad_detail_app_bar_container;
      View adDetailAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (adDetailAppBarContainer == null) {
        break missingId;
      }
      // The container view is handed to FragmentAdDetailAppBarBinding.bind before the remaining
      // lookups run, and that nested binding, not the raw view, is what gets stored.
      FragmentAdDetailAppBarBinding binding_adDetailAppBarContainer = FragmentAdDetailAppBarBinding.bind(adDetailAppBarContainer);

      id = R.id.ad_unit_body_text_view;
      AdBodyTextView adUnitBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (adUnitBodyTextView == null) {
        break missingId;
      }

      id = R.id.ad_unit_contact_bottom_bar;
      AdContactBottomBar adUnitContactBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContactBottomBar == null) {
        break missingId;
      }

      id = R.id.ad_unit_detail_coordinator_layout;
      CoordinatorLayout adUnitDetailCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (adUnitDetailCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ad_unit_detail_header;
      AdDetailHeader adUnitDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (adUnitDetailHeader == null) {
        break missingId;
      }

      id = R.id.ad_unit_param_collapsible_list;
      AdParamCollapsibleList adUnitParamCollapsibleList = ViewBindings.findChildViewById(rootView, id);
      if (adUnitParamCollapsibleList == null) {
        break missingId;
      }

      id = R.id.ad_unit_seller_information_view;
      SellerInformationView adUnitSellerInformationView = ViewBindings.findChildViewById(rootView, id);
      if (adUnitSellerInformationView == null) {
        break missingId;
      }

      id = R.id.ad_unit_service_view;
      UnitServiceView adUnitServiceView = ViewBindings.findChildViewById(rootView, id);
      if (adUnitServiceView == null) {
        break missingId;
      }

      id = R.id.ad_unit_shop_box_view;
      ShopBoxView adUnitShopBoxView = ViewBindings.findChildViewById(rootView, id);
      if (adUnitShopBoxView == null) {
        break missingId;
      }

      id = R.id.ad_unit_sub_detail_header;
      DevelopmentsSubDetailHeader adUnitSubDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (adUnitSubDetailHeader == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root
      // element to be a LinearLayout.
      return new FragmentAdUnitDetailBinding((LinearLayout) rootView, binding_adDetailAppBarContainer,
          adUnitBodyTextView, adUnitContactBottomBar, adUnitDetailCoordinatorLayout, adUnitDetailHeader,
          adUnitParamCollapsibleList, adUnitSellerInformationView, adUnitServiceView, adUnitShopBoxView,
          adUnitSubDetailHeader);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // ad_unit_detail_header is absent but the four lookups before it succeed, id holds
    // R.id.ad_unit_detail_header. getResourceName then yields a name of the form
    // package:id/ad_unit_detail_header, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because every field of the binding is declared non-null
    // and callers use them without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
