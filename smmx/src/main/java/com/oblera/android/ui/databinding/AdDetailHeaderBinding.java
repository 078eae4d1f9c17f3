/*
 * Wraps the ad_detail_header layout in a binding that holds its eight named child views: banner,
 * title, price and time views and their containers. The two inflate overloads expand the layout
 * resource and both end in bind. bind resolves every child id in declaration order and casts the
 * root to LinearLayout; a missing child stops the lookup at that id and throws. The resulting
 * object only exposes the views, so filling them with data is left to the caller.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approxPriceMxnTextView;

  @NonNull
  public final LinearLayout bannerHeaderContainer;

  @NonNull
  public final ImageView bannerIconImageView;

  @NonNull
  public final TextView bannerTitleTextView;

  @NonNull
  public final LinearLayout basicInfoContainer;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that none of the nine
   * references is null.
   */
  private AdDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approxPriceMxnTextView, @NonNull LinearLayout bannerHeaderContainer,
      @NonNull ImageView bannerIconImageView, @NonNull TextView bannerTitleTextView,
      @NonNull LinearLayout basicInfoContainer, @NonNull TextView priceTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.approxPriceMxnTextView = approxPriceMxnTextView;
    this.bannerHeaderContainer = bannerHeaderContainer;
    this.bannerIconImageView = bannerIconImageView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.basicInfoContainer = basicInfoContainer;
    this.priceTextView = priceTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout attributes of the inflated root are not applied, so the caller
    // must supply layout parameters when adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. Example: if the first seven children
    // exist but title_text_view does not, control jumps past the return with id equal to
    // R.id.title_text_view. The message then becomes the prefix followed by that resource's full
    // name.
    missingId: {
      id = R.id.approx_price_mxn_text_view;
      TextView approxPriceMxnTextView = ViewBindings.findChildViewById(rootView, id);
      if (approxPriceMxnTextView == null) {
        break missingId;
      }

      id = R.id.banner_header_container;
      LinearLayout bannerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.banner_icon_image_view;
      ImageView bannerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconImageView == null) {
        break missingId;
      }

      id = R.id.banner_title_text_view;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.basic_info_container;
      LinearLayout basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoContainer == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type raises
      // ClassCastException here instead of the missing-view error.
      return new AdDetailHeaderBinding((LinearLayout) rootView, approxPriceMxnTextView,
          bannerHeaderContainer, bannerIconImageView, bannerTitleTextView, basicInfoContainer,
          priceTextView, timeTextView, titleTextView);
    }
    // getResourceName gives the package:type/entry form of the id, so the failure is readable
    // without mapping the integer back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
