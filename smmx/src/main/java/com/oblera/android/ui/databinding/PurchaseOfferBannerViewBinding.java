/*
 * Wraps the purchase_offer_banner_view layout, a CardView root holding a Lottie animation, a
 * ProgressBarButton from this module's widget package, and three text views. inflate builds the
 * tree and hands it to bind, which looks up the five children in order. On success it returns a
 * binding with them and the root. The first absent child stops the search and is named in a
 * NullPointerException.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblera.android.ui.R;
import com.oblera.android.ui.widget.button.ProgressBarButton;

public final class PurchaseOfferBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBarButton offerActionButton;

  @NonNull
  public final AppCompatTextView offerActionLinkTextView;

  @NonNull
  public final AppCompatTextView offerInfoTextView;

  /**
   * Assigned from the cast root in bind, so it is the same CardView as rootView rather than a
   * separate child.
   */
  @NonNull
  public final CardView purchaseCardOffer;

  @NonNull
  public final AppCompatTextView successAcceptanceTextView;

  private PurchaseOfferBannerViewBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ProgressBarButton offerActionButton,
      @NonNull AppCompatTextView offerActionLinkTextView,
      @NonNull AppCompatTextView offerInfoTextView,
      @NonNull CardView purchaseCardOffer,
      @NonNull AppCompatTextView successAcceptanceTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.offerActionButton = offerActionButton;
    this.offerActionLinkTextView = offerActionLinkTextView;
    this.offerInfoTextView = offerInfoTextView;
    this.purchaseCardOffer = purchaseCardOffer;
    this.successAcceptanceTextView = successAcceptanceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOfferBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOfferBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_offer_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOfferBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: a layout lacking offer_info_text_view passes the first three lookups and breaks
    // at the fourth with id set to R.id.offer_info_text_view. It then skips both the root cast and
    // the last lookup.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.offer_action_button;
      // The view at offer_action_button must be a ProgressBarButton; any other type fails with
      // ClassCastException on this assignment.
      ProgressBarButton offerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (offerActionButton == null) {
        break missingId;
      }

      id = R.id.offer_action_link_text_view;
      AppCompatTextView offerActionLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerActionLinkTextView == null) {
        break missingId;
      }

      id = R.id.offer_info_text_view;
      AppCompatTextView offerInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoTextView == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only when the first four children exist, and throws
      // ClassCastException for a root that is not a CardView.
      CardView purchaseCardOffer = (CardView) rootView;

      id = R.id.success_acceptance_text_view;
      AppCompatTextView successAcceptanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (successAcceptanceTextView == null) {
        break missingId;
      }

      // rootView and purchaseCardOffer are passed as two arguments but refer to the same view.
      return new PurchaseOfferBannerViewBinding((CardView) rootView, animationView,
          offerActionButton, offerActionLinkTextView, offerInfoTextView, purchaseCardOffer,
          successAcceptanceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
