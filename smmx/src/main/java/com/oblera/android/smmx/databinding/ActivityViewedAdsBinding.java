/*
 * Binds activity_viewed_ads, whose root is one FrameLayout, to typed fields. inflate creates the
 * view and passes it to bind. bind returns the root under two names, rootView and
 * viewedAdsContainer, with no child lookup.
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

public final class ActivityViewedAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, assigned from the one cast in bind.
   */
  @NonNull
  public final FrameLayout viewedAdsContainer;

  private ActivityViewedAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewedAdsContainer) {
    this.rootView = rootView;
    this.viewedAdsContainer = viewedAdsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root and uses parent only for layout params. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_viewed_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewedAdsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout viewedAdsContainer = (FrameLayout) rootView;
    return new ActivityViewedAdsBinding((FrameLayout) rootView, viewedAdsContainer);
  }
}
