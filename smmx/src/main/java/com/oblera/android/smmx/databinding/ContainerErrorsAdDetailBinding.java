/*
 * Wraps the ad-detail error container layout and exposes its LinearLayout root, an ErrorView and
 * an error toolbar as fields. inflate builds the view tree and hands it to bind. bind resolves
 * each child by id in a fixed order and fails on the first one that is absent.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class ContainerErrorsAdDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbarError;

  private ContainerErrorsAdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull Toolbar toolbarError) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.toolbarError = toolbarError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerErrorsAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerErrorsAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated root, not the parent, is returned. When
    // attachToParent is true the root is added afterwards, so a non-null parent is required.
    View root = inflater.inflate(R.layout.container_errors_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerErrorsAdDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it holds the id that failed. If
      // error_view is missing, toolbar_error is never searched, and only error_view appears in the
      // exception message.
      id = R.id.toolbar_error;
      Toolbar toolbarError = ViewBindings.findChildViewById(rootView, id);
      if (toolbarError == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown and no binding is returned.
      return new ContainerErrorsAdDetailBinding((LinearLayout) rootView, errorView, toolbarError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
