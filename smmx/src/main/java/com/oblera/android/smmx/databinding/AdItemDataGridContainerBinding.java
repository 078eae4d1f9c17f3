/*
 * Binds the ad_item_data_grid_container layout, whose ConstraintLayout root holds the same ten
 * text and image views as the card and list containers plus a badges view under
 * badges_grid_container. AdItemGridBinding obtains an instance by passing its nested container
 * view to bind. The constructor is private and every field is final, so instances come only from
 * bind, directly or via inflate, and always hold every view non-null.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

public final class AdItemDataGridContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adItemDate;

  @NonNull
  public final ImageView adItemIconFavorite;

  @NonNull
  public final ImageView adItemIconPaymentAndDelivery;

  @NonNull
  public final ImageView adItemIconShopOrCompany;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemLabelBadge;

  @NonNull
  public final TextView adItemParameters;

  @NonNull
  public final TextView adItemPriceTextView;

  @NonNull
  public final TextView adItemRightPriceTextView;

  @NonNull
  public final TextView adItemTitleTextView;

  /**
   * Wraps the view found under badges_grid_container; this ID differs from the card and list
   * containers, so a layout that reuses another container's badges ID fails in bind.
   */
  @NonNull
  public final AdItemBadgesContainerBinding badgesGridContainer;

  private AdItemDataGridContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adItemDate, @NonNull ImageView adItemIconFavorite, @NonNull ImageView adItemIconPaymentAndDelivery, @NonNull ImageView adItemIconShopOrCompany, @NonNull ImageView adItemImage, @NonNull TextView adItemLabelBadge, @NonNull TextView adItemParameters, @NonNull TextView adItemPriceTextView, @NonNull TextView adItemRightPriceTextView, @NonNull TextView adItemTitleTextView, @NonNull AdItemBadgesContainerBinding badgesGridContainer) {
    this.rootView = rootView;
    this.adItemDate = adItemDate;
    this.adItemIconFavorite = adItemIconFavorite;
    this.adItemIconPaymentAndDelivery = adItemIconPaymentAndDelivery;
    this.adItemIconShopOrCompany = adItemIconShopOrCompany;
    this.adItemImage = adItemImage;
    this.adItemLabelBadge = adItemLabelBadge;
    this.adItemParameters = adItemParameters;
    this.adItemPriceTextView = adItemPriceTextView;
    this.adItemRightPriceTextView = adItemRightPriceTextView;
    this.adItemTitleTextView = adItemTitleTextView;
    this.badgesGridContainer = badgesGridContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemDataGridContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemDataGridContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized with the parent's layout parameters but not attached here; attaching
    // happens in the next step only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ad_item_data_grid_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemDataGridContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, then breaks out of this block if the view is absent, leaving
    // id set to the failing ID. With all views present the block returns and the throw below is
    // never reached; if only ad_item_title_text_view is absent, ten lookups run and the message
    // names that ID.
    missingId: {
      id = R.id.ad_item_date;
      // The generic lookup is typed by the assignment, so a view of the wrong class under a
      // correct ID raises a ClassCastException here instead of reaching the error path.
      TextView adItemDate = ViewBindings.findChildViewById(rootView, id);
      if (adItemDate == null) {
        break missingId;
      }

      id = R.id.ad_item_icon_favorite;
      ImageView adItemIconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (adItemIconFavorite == null) {
        break missingId;
      }

      id = R.id.ad_item_icon_payment_and_delivery;
      ImageView adItemIconPaymentAndDelivery = ViewBindings.findChildViewById(rootView, id);
      if (adItemIconPaymentAndDelivery == null) {
        break missingId;
      }

      id = R.id.ad_item_icon_shop_or_company;
      ImageView adItemIconShopOrCompany = ViewBindings.findChildViewById(rootView, id);
      if (adItemIconShopOrCompany == null) {
        break missingId;
      }

      id = R.id.ad_item_image;
      ImageView adItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adItemImage == null) {
        break missingId;
      }

      id = R.id.ad_item_label_badge;
      TextView adItemLabelBadge = ViewBindings.findChildViewById(rootView, id);
      if (adItemLabelBadge == null) {
        break missingId;
      }

      id = R.id.ad_item_parameters;
      TextView adItemParameters = ViewBindings.findChildViewById(rootView, id);
      if (adItemParameters == null) {
        break missingId;
      }

      id = R.id.ad_item_price_text_view;
      TextView adItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.ad_item_right_price_text_view;
      TextView adItemRightPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adItemRightPriceTextView == null) {
        break missingId;
      }

      id = R.id.ad_item_title_text_view;
      TextView adItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adItemTitleTextView == null) {
        break missingId;
      }

      // The last lookup is the badges container, found as a plain View because it is not stored
      // directly but bound into its own binding object next.
      id = R.id.badges_grid_container;
      View badgesGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesGridContainer == null) {
        break missingId;
      }
      // Exceptions thrown while binding the badges container propagate as they are, naming the ID
      // inside that container rather than one checked here.
      AdItemBadgesContainerBinding binding_badgesGridContainer = AdItemBadgesContainerBinding.bind(badgesGridContainer);

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type surfaces as a ClassCastException, not as a missing ID.
      return new AdItemDataGridContainerBinding((ConstraintLayout) rootView, adItemDate, adItemIconFavorite, adItemIconPaymentAndDelivery, adItemIconShopOrCompany, adItemImage, adItemLabelBadge, adItemParameters, adItemPriceTextView, adItemRightPriceTextView, adItemTitleTextView, binding_badgesGridContainer);
    }
    // Reached only through a break; the ID is converted to its resource name so the exception text
    // is readable without the R table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
