/*
 * Binds favorite_ad_item, a CardView root holding four text views and two image views. bind
 * resolves the six children by ID in field order and fails on the first absent one, naming it.
 * inflate creates the tree first and may attach it to a parent.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FavoriteAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adDateTextView;

  /**
   * Declared as plain ImageView and TextView, so the layout's views under these IDs must be
   * assignable to those types.
   */
  @NonNull
  public final ImageView adDeleteIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adLocationTextView;

  @NonNull
  public final TextView adPriceTextView;

  @NonNull
  public final TextView adTitleTextView;

  private FavoriteAdItemBinding(@NonNull CardView rootView, @NonNull TextView adDateTextView,
      @NonNull ImageView adDeleteIcon, @NonNull ImageView adImage,
      @NonNull TextView adLocationTextView, @NonNull TextView adPriceTextView,
      @NonNull TextView adTitleTextView) {
    this.rootView = rootView;
    this.adDateTextView = adDateTextView;
    this.adDeleteIcon = adDeleteIcon;
    this.adImage = adImage;
    this.adLocationTextView = adLocationTextView;
    this.adPriceTextView = adPriceTextView;
    this.adTitleTextView = adTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while attach false keeps the view
    // detached until the explicit addView.
    View root = inflater.inflate(R.layout.favorite_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching. On a null result, the break leaves the failing ID
    // for the error message.
    missingId: {
      id = R.id.ad_date_text_view;
      TextView adDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (adDateTextView == null) {
        break missingId;
      }

      id = R.id.ad_delete_icon;
      ImageView adDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (adDeleteIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_location_text_view;
      TextView adLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (adLocationTextView == null) {
        break missingId;
      }

      id = R.id.ad_price_text_view;
      TextView adPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adPriceTextView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      // All six views are non-null here. The CardView cast is the last point that can fail, with
      // ClassCastException for a root of another ViewGroup type.
      return new FavoriteAdItemBinding((CardView) rootView, adDateTextView, adDeleteIcon, adImage,
          adLocationTextView, adPriceTextView, adTitleTextView);
    }
    // If ad_price_text_view and ad_title_text_view are both absent, only the price ID is reported,
    // since the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
