/*
 * Wraps the inflated no-result layout so callers reach its image, retry button and four text views
 * through fields. The inflate overloads create the tree from R.layout.container_ads_no_result and
 * pass it to bind, which checks six ids in order and either builds the object or throws naming the
 * first absent id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

/**
 * Holds typed references to the views of the container_ads_no_result layout, filled once by bind.
 */
public final class ContainerAdsNoResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; a root of any other view
   * type fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotFound;

  /**
   * A plain reference: no click listener is set here, so the retry action must be wired by the
   * caller after binding.
   */
  @NonNull
  public final Button noResultRetryButton;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtMainLabel;

  @NonNull
  public final TextView txtSuggestionLabel;

  @NonNull
  public final TextView txtTipsLabel;

  /**
   * Private and unchecked; bind is the only caller and has already found every argument.
   */
  private ContainerAdsNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNotFound, @NonNull Button noResultRetryButton,
      @NonNull TextView txtLabel, @NonNull TextView txtMainLabel,
      @NonNull TextView txtSuggestionLabel, @NonNull TextView txtTipsLabel) {
    this.rootView = rootView;
    this.imgNotFound = imgNotFound;
    this.noResultRetryButton = noResultRetryButton;
    this.txtLabel = txtLabel;
    this.txtMainLabel = txtMainLabel;
    this.txtSuggestionLabel = txtSuggestionLabel;
    this.txtTipsLabel = txtTipsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout attributes are dropped and the view is left
   * unattached.
   */
  @NonNull
  public static ContainerAdsNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAdsNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is deferred so the returned root is the
    // inflated view.
    View root = inflater.inflate(R.layout.container_ads_no_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Fails here with the missing-view exception if the inflated layout lacks one of the six ids.
    return bind(root);
  }

  @NonNull
  public static ContainerAdsNoResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both img_not_found and txt_label are absent, the first lookup breaks out and only
    // img_not_found is reported.
    missingId: {
      id = R.id.img_not_found;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.no_result_retry_button;
      Button noResultRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (noResultRetryButton == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_main_label;
      TextView txtMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMainLabel == null) {
        break missingId;
      }

      id = R.id.txt_suggestion_label;
      TextView txtSuggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.txt_tips_label;
      TextView txtTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ContainerAdsNoResultBinding((ConstraintLayout) rootView, imgNotFound,
          noResultRetryButton, txtLabel, txtMainLabel, txtSuggestionLabel, txtTipsLabel);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a catch for ClassCastException or a resource
    // exception will not see a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
