/*
 * Binds the ad_detail_shop_information layout, whose ConstraintLayout root holds a shop image and
 * four shop text views. inflate expands the layout resource, optionally adds it to a parent, and
 * delegates to bind. bind resolves the five child ids one after another and either returns a
 * holder or throws naming the first id it could not find. The fields follow the profile binding's
 * seller fields, with a shop ads text view added and no stats view.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdDetailShopInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopAdsTextView;

  @NonNull
  public final ImageView shopImage;

  /**
   * Declared as AppCompatTextView, so bind's assignment requires the layout to use that class or a
   * subclass for this id.
   */
  @NonNull
  public final AppCompatTextView shopLocationTextView;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView shopSinceTextView;

  private AdDetailShopInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopAdsTextView, @NonNull ImageView shopImage,
      @NonNull AppCompatTextView shopLocationTextView, @NonNull TextView shopNameTextView,
      @NonNull TextView shopSinceTextView) {
    this.rootView = rootView;
    this.shopAdsTextView = shopAdsTextView;
    this.shopImage = shopImage;
    this.shopLocationTextView = shopLocationTextView;
    this.shopNameTextView = shopNameTextView;
    this.shopSinceTextView = shopSinceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailShopInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root is detached and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailShopInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_detail_shop_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailShopInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with shop_ads_text_view present but shop_image absent, the second check breaks
      // out with id equal to R.id.shop_image, and the remaining three lookups never run.
      id = R.id.shop_ads_text_view;
      TextView shopAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopAdsTextView == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_location_text_view;
      AppCompatTextView shopLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopLocationTextView == null) {
        break missingId;
      }

      id = R.id.shop_name_text_view;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.shop_since_text_view;
      TextView shopSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopSinceTextView == null) {
        break missingId;
      }

      return new AdDetailShopInformationBinding((ConstraintLayout) rootView, shopAdsTextView,
          shopImage, shopLocationTextView, shopNameTextView, shopSinceTextView);
    }
    // Reachable only by breaking out of the block, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
