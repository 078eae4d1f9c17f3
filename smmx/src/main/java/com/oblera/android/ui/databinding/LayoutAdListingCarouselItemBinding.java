/*
 * Wraps the card layout for one ad carousel item and holds direct references to its six text views
 * and its image, so callers avoid repeated id lookups. Both inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind resolves every child once and either
 * returns a fully populated binding or throws. All fields are final and set once in the private
 * constructor, so an instance points at the views of the single tree it was bound from.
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

public final class LayoutAdListingCarouselItemBinding implements ViewBinding {
  /**
   * The CardView that bind received; getRoot returns it, and every public view below was found
   * beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adCarouselItemLabelBadge;

  @NonNull
  public final TextView adCarouselItemLocation;

  @NonNull
  public final TextView adCarouselItemPrice;

  @NonNull
  public final TextView adCarouselItemTitle;

  @NonNull
  public final TextView adItemDate;

  @NonNull
  public final TextView adItemParameters;

  @NonNull
  public final AppCompatImageView adListingCarouselItemImage;

  private LayoutAdListingCarouselItemBinding(@NonNull CardView rootView,
      @NonNull TextView adCarouselItemLabelBadge, @NonNull TextView adCarouselItemLocation,
      @NonNull TextView adCarouselItemPrice, @NonNull TextView adCarouselItemTitle,
      @NonNull TextView adItemDate, @NonNull TextView adItemParameters,
      @NonNull AppCompatImageView adListingCarouselItemImage) {
    this.rootView = rootView;
    this.adCarouselItemLabelBadge = adCarouselItemLabelBadge;
    this.adCarouselItemLocation = adCarouselItemLocation;
    this.adCarouselItemPrice = adCarouselItemPrice;
    this.adCarouselItemTitle = adCarouselItemTitle;
    this.adItemDate = adItemDate;
    this.adItemParameters = adItemParameters;
    this.adListingCarouselItemImage = adListingCarouselItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdListingCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdListingCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, so the call returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_ad_listing_carousel_item, parent, false);
    // attachToParent true requires a non-null parent; the single-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdListingCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor, so control
    // reaches the throw with id still holding the failing lookup's id.
    missingId: {
      id = R.id.ad_carousel_item_label_badge;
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

      id = R.id.ad_item_date;
      TextView adItemDate = ViewBindings.findChildViewById(rootView, id);
      if (adItemDate == null) {
        break missingId;
      }

      id = R.id.ad_item_parameters;
      TextView adItemParameters = ViewBindings.findChildViewById(rootView, id);
      if (adItemParameters == null) {
        break missingId;
      }

      id = R.id.ad_listing_carousel_item_image;
      AppCompatImageView adListingCarouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adListingCarouselItemImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // CardView and throws ClassCastException otherwise.
      return new LayoutAdListingCarouselItemBinding((CardView) rootView, adCarouselItemLabelBadge,
          adCarouselItemLocation, adCarouselItemPrice, adCarouselItemTitle, adItemDate,
          adItemParameters, adListingCarouselItemImage);
    }
    // Example: if only the price view is absent, id is R.id.ad_carousel_item_price and the message
    // ends with its full resource name, package:id/ad_carousel_item_price; when several are
    // missing, lookup order decides which is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
