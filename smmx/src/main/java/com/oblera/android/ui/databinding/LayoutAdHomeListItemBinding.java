/*
 * Binds the layout_ad_home_list_item layout, a RelativeLayout row with an image view, a CardView,
 * and location, price and title texts. inflate creates the tree and bind looks up the five
 * children in order. The binding is built only if all exist; otherwise bind throws with the
 * resource name of the first missing id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout layout_ad_home_list_item.xml.
 */
public final class LayoutAdHomeListItemBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatImageView adHomeListItemImage;

  @NonNull public final CardView adHomeListItemImageContainer;

  @NonNull public final TextView adListItemLocation;

  @NonNull public final TextView adListItemPrice;

  @NonNull public final TextView adListItemTitle;

  /**
   * Private: bind supplies all five views only after each lookup has passed.
   */
  private LayoutAdHomeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView adHomeListItemImage,
      @NonNull CardView adHomeListItemImageContainer, @NonNull TextView adListItemLocation,
      @NonNull TextView adListItemPrice, @NonNull TextView adListItemTitle) {
    this.rootView = rootView;
    this.adHomeListItemImage = adHomeListItemImage;
    this.adHomeListItemImageContainer = adHomeListItemImageContainer;
    this.adListItemLocation = adListItemLocation;
    this.adListItemPrice = adListItemPrice;
    this.adListItemTitle = adListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout params are not resolved against a container, and the
    // caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does when asked, which requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.layout_ad_home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdHomeListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_home_list_item_image;
      // The image and the card are looked up separately. The image is checked first, so if both
      // are missing the error names ad_home_list_item_image.
      AppCompatImageView adHomeListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adHomeListItemImage == null) {
        break missingId;
      }

      id = R.id.ad_home_list_item_image_container;
      // A view with this id that is not a CardView makes this assignment throw ClassCastException,
      // bypassing the missing-id message.
      CardView adHomeListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adHomeListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.ad_list_item_location;
      TextView adListItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (adListItemLocation == null) {
        break missingId;
      }

      id = R.id.ad_list_item_price;
      TextView adListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (adListItemPrice == null) {
        break missingId;
      }

      id = R.id.ad_list_item_title;
      TextView adListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adListItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout, and it runs only
      // after all five children are found.
      return new LayoutAdHomeListItemBinding((RelativeLayout) rootView, adHomeListItemImage,
          adHomeListItemImageContainer, adListItemLocation, adListItemPrice, adListItemTitle);
    }
    // getResourceName turns the int id into a "<package>:id/<entry>" string, for example
    // "<package>:id/ad_list_item_title" when the title is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
