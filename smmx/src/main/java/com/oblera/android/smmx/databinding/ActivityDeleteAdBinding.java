/*
 * Binds the activity_delete_ad layout, whose root is one FrameLayout that also serves as
 * deleteAdContainer. Each inflate path calls bind on the new root, and bind only checks for null
 * and casts, with no child lookups.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

public final class ActivityDeleteAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deleteAdContainer;

  private ActivityDeleteAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteAdContainer) {
    this.rootView = rootView;
    this.deleteAdContainer = deleteAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAdBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException on this cast.
    FrameLayout deleteAdContainer = (FrameLayout) rootView;

    return new ActivityDeleteAdBinding((FrameLayout) rootView, deleteAdContainer);
  }
}
