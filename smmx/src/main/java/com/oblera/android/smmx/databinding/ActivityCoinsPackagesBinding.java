/*
 * Wraps the activity_coins_packages layout in a typed holder; the layout's root is a single
 * FrameLayout. Both inflate overloads end in bind, which checks for null and then casts the root.
 * The root and coinsPackagesContainer are therefore the same view.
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

public final class ActivityCoinsPackagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final FrameLayout coinsPackagesContainer;

  private ActivityCoinsPackagesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coinsPackagesContainer) {
    this.rootView = rootView;
    this.coinsPackagesContainer = coinsPackagesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinsPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params from it. Attaching is left to
    // the explicit addView below, so the view is added once; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_coins_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsPackagesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout coinsPackagesContainer = (FrameLayout) rootView;

    return new ActivityCoinsPackagesBinding((FrameLayout) rootView, coinsPackagesContainer);
  }
}
