/*
 * Binds the ad-insert layout and keeps its LinearLayout root, a FrameLayout container and a
 * Toolbar. Callers inflate through either overload or call bind on an existing view. bind checks
 * the container before the toolbar and builds the binding only once both are present.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityAdInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adInsertContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdInsertBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adInsertContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adInsertContainer = adInsertContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_insert, parent, false);
    // Because attaching happens after inflation, a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdInsertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_insert_container;
      // findChildViewById returns null when no view under the root has this id, which triggers the
      // break to the error path.
      FrameLayout adInsertContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInsertContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityAdInsertBinding((LinearLayout) rootView, adInsertContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
