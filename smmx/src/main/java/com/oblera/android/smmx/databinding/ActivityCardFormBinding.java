/*
 * Exposes the card form layout, whose root is a FrameLayout, through a typed binding; every path
 * ends in bind, which wraps that root and reuses it as the container field.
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

public final class ActivityCardFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardFormContainer;

  private ActivityCardFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardFormContainer) {
    this.rootView = rootView;
    this.cardFormContainer = cardFormContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_form, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call fails on the
      // null reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the container is the root itself; a root of any other type
    // throws ClassCastException here.
    FrameLayout cardFormContainer = (FrameLayout) rootView;

    return new ActivityCardFormBinding((FrameLayout) rootView, cardFormContainer);
  }
}
