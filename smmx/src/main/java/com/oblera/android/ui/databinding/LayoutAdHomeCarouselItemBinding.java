/*
 * Binds the layout_ad_home_carousel_item layout: a CardView holding an image and four TextViews
 * for badge, location, price and title. Both inflate overloads feed bind. bind searches for the
 * five children in a fixed order and returns a binding only when every one is found; otherwise it
 * throws naming the first missing id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout layout_ad_home_carousel_item.xml.
 */
public final class LayoutAdHomeCarouselItemBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final TextView adCarouselItemLabelBadge;

  @NonNull public final TextView adCarouselItemLocation;

  @NonNull public final TextView adCarouselItemPrice;

  @NonNull public final TextView adCarouselItemTitle;

  @NonNull public final AppCompatImageView adHomeCarouselItemImage;

  /**
   * Private: bind calls it only after all five lookups return non-null.
   */
  private LayoutAdHomeCarouselItemBinding(@NonNull CardView rootView,
      @NonNull TextView adCarouselItemLabelBadge, @NonNull TextView adCarouselItemLocation,
      @NonNull TextView adCarouselItemPrice, @NonNull TextView adCarouselItemTitle,
      @NonNull AppCompatImageView adHomeCarouselItemImage) {
    this.rootView = rootView;
    this.adCarouselItemLabelBadge = adCarouselItemLabelBadge;
    this.adCarouselItemLocation = adCarouselItemLocation;
    this.adCarouselItemPrice = adCarouselItemPrice;
    this.adCarouselItemTitle = adCarouselItemTitle;
    this.adHomeCarouselItemImage = adHomeCarouselItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does so only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ad_home_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdHomeCarouselItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_carousel_item_label_badge;
      // If the found view is not a TextView, the assignment throws ClassCastException instead of
      // leaving null and reaching the missing-id path.
      TextView adCarouselItemLabelBadge = ViewBindings.findChildViewById(rootView, id);
      if (adCarouselItemLabelBadge == null) {
        break missingId;
      }

      id = R.id.ad_carousel_item_location;
      TextView adCarouselItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (adCarouselItemLocation == null) {
        break missingId;
      }

      id = R.id.ad_carousel_item_price;
      TextView adCarouselItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (adCarouselItemPrice == null) {
        break missingId;
      }

      id = R.id.ad_carousel_item_title;
      TextView adCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adCarouselItemTitle == null) {
        break missingId;
      }

      // The image is checked last, so when it and any earlier child are absent, the error names
      // the earlier one.
      id = R.id.ad_home_carousel_item_image;
      AppCompatImageView adHomeCarouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCarouselItemImage == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type, and only then is
      // the binding built.
      return new LayoutAdHomeCarouselItemBinding((CardView) rootView, adCarouselItemLabelBadge,
          adCarouselItemLocation, adCarouselItemPrice, adCarouselItemTitle, adHomeCarouselItemImage);
    }
    // Example: with every child present except ad_carousel_item_price, two lookups pass and the
    // third breaks, so the message reads "Missing required view with ID:
    // <package>:id/ad_carousel_item_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
