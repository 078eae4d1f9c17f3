/*
 * Wraps an inflated network_state_ads_item_paging layout, whose root is a ConstraintLayout,
 * together with its progress container and retry button. Both inflate overloads end in bind, which
 * requires both child ids to be present before it builds the instance.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class NetworkStateAdsItemPagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final AppCompatButton retryButton;

  private NetworkStateAdsItemPagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressContainer, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateAdsItemPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateAdsItemPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the bound root is the layout itself. Attachment, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.network_state_ads_item_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateAdsItemPagingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves the failing id behind for the error
    // path.
    int id;
    missingId: {
      id = R.id.progress_container;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast assumes the layout root is a ConstraintLayout and throws
      // a ClassCastException otherwise.
      return new NetworkStateAdsItemPagingBinding((ConstraintLayout) rootView, progressContainer,
          retryButton);
    }
    // If progress_container is missing, the check for retry_button never runs, so only
    // progress_container's resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
