/*
 * Binds the activity_edit_account layout, whose root is a single FrameLayout exposed both as the
 * root and as editAccountContainer. Both inflate overloads end in bind, which does no child
 * lookups and only checks for null and casts.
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

public final class ActivityEditAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as rootView, not a child found by ID.
   */
  @NonNull
  public final FrameLayout editAccountContainer;

  private ActivityEditAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout editAccountContainer) {
    this.rootView = rootView;
    this.editAccountContainer = editAccountContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching, so the view is attached only by
    // the addView below and never twice.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout editAccountContainer = (FrameLayout) rootView;

    return new ActivityEditAccountBinding((FrameLayout) rootView, editAccountContainer);
  }
}
