/*
 * Holds the views of the container_purchase_ads_detail layout, whose root is a CardView. Both
 * inflate methods end in bind. bind finds four child views by ID, takes the card directly from the
 * root, and then builds the holder, whose references never change.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerPurchaseAdsDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView adsRecycler;

  @NonNull
  public final AppCompatTextView adsTextView;

  @NonNull
  public final AppCompatTextView moreDetailsTextView;

  /**
   * Same object as rootView: the card is the layout's top-level view, so both fields point at it.
   */
  @NonNull
  public final CardView purchaseCardDetail;

  @NonNull
  public final AppCompatTextView purchaseDetailTextView;

  private ContainerPurchaseAdsDetailBinding(@NonNull CardView rootView,
      @NonNull RecyclerView adsRecycler, @NonNull AppCompatTextView adsTextView,
      @NonNull AppCompatTextView moreDetailsTextView, @NonNull CardView purchaseCardDetail,
      @NonNull AppCompatTextView purchaseDetailTextView) {
    this.rootView = rootView;
    this.adsRecycler = adsRecycler;
    this.adsTextView = adsTextView;
    this.moreDetailsTextView = moreDetailsTextView;
    this.purchaseCardDetail = purchaseCardDetail;
    this.purchaseDetailTextView = purchaseDetailTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPurchaseAdsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPurchaseAdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attachment
    // stays manual. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.container_purchase_ads_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPurchaseAdsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break to the error path on the first miss, leaving that view's ID
    // in id.
    missingId: {
      id = R.id.ads_recycler;
      RecyclerView adsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adsRecycler == null) {
        break missingId;
      }

      id = R.id.ads_text_view;
      AppCompatTextView adsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsTextView == null) {
        break missingId;
      }

      id = R.id.more_details_text_view;
      AppCompatTextView moreDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTextView == null) {
        break missingId;
      }

      // Not looked up by ID, because findChildViewById only searches below the root. The root is
      // cast instead, and a root that is not a CardView throws ClassCastException here.
      CardView purchaseCardDetail = (CardView) rootView;

      id = R.id.purchase_detail_text_view;
      AppCompatTextView purchaseDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailTextView == null) {
        break missingId;
      }

      return new ContainerPurchaseAdsDetailBinding((CardView) rootView, adsRecycler, adsTextView,
          moreDetailsTextView, purchaseCardDetail, purchaseDetailTextView);
    }
    // Turns the failing ID into its resource name. For example, a missing
    // purchase_detail_text_view gives a message ending in id/purchase_detail_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
