/*
 * Wraps a layout that consists of a single ProgressBar and exposes it only through getRoot().
 * inflate and bind do the same null-check and cast steps as the other single-view bindings, with
 * no child lookups.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;

public final class FormbuilderFieldImageGridLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private FormbuilderFieldImageGridLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGridLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGridLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ProgressBar itself, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.formbuilder_field_image_grid_loading, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGridLoadingBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently, so it is rejected here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException.
    return new FormbuilderFieldImageGridLoadingBinding((ProgressBar) rootView);
  }
}
