/*
 * Wraps the premium_products_item layout, a CardView root holding labels, images and a container
 * for one product package. inflate builds the tree and hands it to bind, which looks up twelve
 * children one after another and returns a binding holding them together with the root. The
 * lookups share the single id variable and the labeled block. The first absent child therefore
 * ends the search, its id becomes the exception message, and no binding is created.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class PremiumProductsItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; packageContainer refers to the same
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout coinsFreeContainer;

  @NonNull
  public final AppCompatTextView coinsFreeLabel;

  @NonNull
  public final AppCompatTextView coinsLabelTextView;

  @NonNull
  public final AppCompatTextView couponFreeLabel;

  @NonNull
  public final AppCompatImageView freeCoinsImg;

  @NonNull
  public final AppCompatTextView freeCoinsLabel;

  @NonNull
  public final AppCompatTextView mxnLabelTextView;

  @NonNull
  public final AppCompatTextView packageBadgeLabel;

  /**
   * Set from the cast root in bind, not from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CardView packageContainer;

  @NonNull
  public final AppCompatTextView packageLabelTextView;

  @NonNull
  public final AppCompatTextView packageNameTextView;

  @NonNull
  public final AppCompatTextView packagePriceTextView;

  @NonNull
  public final AppCompatImageView productIconImageView;

  /**
   * Many parameters share the type AppCompatTextView, so a swapped argument in bind would still
   * compile and tie the wrong view to a field; the order here must match the order bind passes
   * them.
   */
  private PremiumProductsItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout coinsFreeContainer, @NonNull AppCompatTextView coinsFreeLabel,
      @NonNull AppCompatTextView coinsLabelTextView, @NonNull AppCompatTextView couponFreeLabel,
      @NonNull AppCompatImageView freeCoinsImg, @NonNull AppCompatTextView freeCoinsLabel,
      @NonNull AppCompatTextView mxnLabelTextView, @NonNull AppCompatTextView packageBadgeLabel,
      @NonNull CardView packageContainer, @NonNull AppCompatTextView packageLabelTextView,
      @NonNull AppCompatTextView packageNameTextView,
      @NonNull AppCompatTextView packagePriceTextView,
      @NonNull AppCompatImageView productIconImageView) {
    this.rootView = rootView;
    this.coinsFreeContainer = coinsFreeContainer;
    this.coinsFreeLabel = coinsFreeLabel;
    this.coinsLabelTextView = coinsLabelTextView;
    this.couponFreeLabel = couponFreeLabel;
    this.freeCoinsImg = freeCoinsImg;
    this.freeCoinsLabel = freeCoinsLabel;
    this.mxnLabelTextView = mxnLabelTextView;
    this.packageBadgeLabel = packageBadgeLabel;
    this.packageContainer = packageContainer;
    this.packageLabelTextView = packageLabelTextView;
    this.packageNameTextView = packageNameTextView;
    this.packagePriceTextView = packagePriceTextView;
    this.productIconImageView = productIconImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout
    // parameters to the CardView root without adding it; the addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.premium_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProductsItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout has the first three children but no coupon_free_label, the fourth
    // lookup returns null with id set to R.id.coupon_free_label. The break skips every later
    // lookup, and the message names coupon_free_label.
    missingId: {
      id = R.id.coins_free_container;
      ConstraintLayout coinsFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsFreeContainer == null) {
        break missingId;
      }

      id = R.id.coins_free_label;
      AppCompatTextView coinsFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinsFreeLabel == null) {
        break missingId;
      }

      id = R.id.coins_label_text_view;
      AppCompatTextView coinsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsLabelTextView == null) {
        break missingId;
      }

      id = R.id.coupon_free_label;
      AppCompatTextView couponFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponFreeLabel == null) {
        break missingId;
      }

      id = R.id.free_coins_img;
      AppCompatImageView freeCoinsImg = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinsImg == null) {
        break missingId;
      }

      id = R.id.free_coins_label;
      AppCompatTextView freeCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinsLabel == null) {
        break missingId;
      }

      id = R.id.mxn_label_text_view;
      AppCompatTextView mxnLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (mxnLabelTextView == null) {
        break missingId;
      }

      id = R.id.package_badge_label;
      AppCompatTextView packageBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageBadgeLabel == null) {
        break missingId;
      }

      // This step sits between lookups but cannot fail on a missing id; a root that is not a
      // CardView throws ClassCastException here, before the remaining lookups run.
      CardView packageContainer = (CardView) rootView;

      id = R.id.package_label_text_view;
      AppCompatTextView packageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelTextView == null) {
        break missingId;
      }

      id = R.id.package_name_text_view;
      AppCompatTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.package_price_text_view;
      AppCompatTextView packagePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceTextView == null) {
        break missingId;
      }

      id = R.id.product_icon_image_view;
      AppCompatImageView productIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (productIconImageView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the reference that packageContainer
      // already holds.
      return new PremiumProductsItemBinding((CardView) rootView, coinsFreeContainer, coinsFreeLabel,
          coinsLabelTextView, couponFreeLabel, freeCoinsImg, freeCoinsLabel, mxnLabelTextView,
          packageBadgeLabel, packageContainer, packageLabelTextView, packageNameTextView,
          packagePriceTextView, productIconImageView);
    }
    // getResourceName reports the id as package:type/entry, and throws Resources.NotFoundException
    // if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
