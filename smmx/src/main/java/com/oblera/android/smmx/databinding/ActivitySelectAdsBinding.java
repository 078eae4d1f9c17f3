/*
 * Binds activity_select_ads, whose root is one FrameLayout, to typed fields. inflate creates the
 * view and hands it to bind. bind exposes the root again as selectAdsContainer without searching
 * for children.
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

public final class ActivitySelectAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same view as rootView, set from one cast in bind.
   */
  @NonNull
  public final FrameLayout selectAdsContainer;

  private ActivitySelectAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout selectAdsContainer) {
    this.rootView = rootView;
    this.selectAdsContainer = selectAdsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params and the new root is returned. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_select_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAdsBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout selectAdsContainer = (FrameLayout) rootView;
    return new ActivitySelectAdsBinding((FrameLayout) rootView, selectAdsContainer);
  }
}
