/*
 * Wraps an inflated container_my_pending_ads_empty view tree in an object that exposes its
 * ConstraintLayout root and five required child views as final typed fields. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing tree to bind.
 * Both inflate paths end in bind, the only place an instance is built. bind checks the children in
 * a fixed order and stops at the first one that is absent, so a binding exists only when every
 * field is non-null.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerMyPendingAdsEmptyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type throws ClassCastException once all five lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton myAdInsertAdButton;

  @NonNull
  public final ImageView myPendingAdsEmptyDescriptionImage;

  @NonNull
  public final TextView myPendingAdsEmptyDescriptionTextView;

  @NonNull
  public final TextView myPendingAdsEmptyHelpTextView;

  @NonNull
  public final TextView myPendingAdsEmptyTitleTextView;

  /**
   * Private, so every instance comes from bind and the non-null fields rest on its lookups.
   */
  private ContainerMyPendingAdsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton myAdInsertAdButton,
      @NonNull ImageView myPendingAdsEmptyDescriptionImage,
      @NonNull TextView myPendingAdsEmptyDescriptionTextView,
      @NonNull TextView myPendingAdsEmptyHelpTextView,
      @NonNull TextView myPendingAdsEmptyTitleTextView) {
    this.rootView = rootView;
    this.myAdInsertAdButton = myAdInsertAdButton;
    this.myPendingAdsEmptyDescriptionImage = myPendingAdsEmptyDescriptionImage;
    this.myPendingAdsEmptyDescriptionTextView = myPendingAdsEmptyDescriptionTextView;
    this.myPendingAdsEmptyHelpTextView = myPendingAdsEmptyHelpTextView;
    this.myPendingAdsEmptyTitleTextView = myPendingAdsEmptyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMyPendingAdsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMyPendingAdsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies matching layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_my_pending_ads_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMyPendingAdsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when several views are missing the exception names
    // the earliest one; for example, if the button is found but the image is not, id still holds
    // my_pending_ads_empty_description_image when the block is left.
    missingId: {
      id = R.id.my_ad_insert_ad_button;
      AppCompatButton myAdInsertAdButton = ViewBindings.findChildViewById(rootView, id);
      if (myAdInsertAdButton == null) {
        break missingId;
      }

      id = R.id.my_pending_ads_empty_description_image;
      ImageView myPendingAdsEmptyDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (myPendingAdsEmptyDescriptionImage == null) {
        break missingId;
      }

      id = R.id.my_pending_ads_empty_description_text_view;
      TextView myPendingAdsEmptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPendingAdsEmptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.my_pending_ads_empty_help_text_view;
      TextView myPendingAdsEmptyHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPendingAdsEmptyHelpTextView == null) {
        break missingId;
      }

      id = R.id.my_pending_ads_empty_title_text_view;
      TextView myPendingAdsEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPendingAdsEmptyTitleTextView == null) {
        break missingId;
      }

      return new ContainerMyPendingAdsEmptyBinding((ConstraintLayout) rootView, myAdInsertAdButton,
          myPendingAdsEmptyDescriptionImage, myPendingAdsEmptyDescriptionTextView,
          myPendingAdsEmptyHelpTextView, myPendingAdsEmptyTitleTextView);
    }
    // Reached only through a break; the numeric id is converted to its full resource name so the
    // message identifies the view, and the failure is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
