/*
 * Binds the ad-statistics layout and exposes its FrameLayout root as the statistics container too.
 * The inflate overloads create the view and pass it to bind, which only null-checks and casts it.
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

import java.util.Objects;

public final class ActivityAdStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adStatisticsContainer;

  private ActivityAdStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adStatisticsContainer) {
    this.rootView = rootView;
    this.adStatisticsContainer = adStatisticsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so root layout attributes that depend on a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdStatisticsBinding bind(@NonNull View rootView) {
    // Null input stops here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // No lookup is needed because the container is the root, so getRoot and adStatisticsContainer
    // return the same view.
    FrameLayout adStatisticsContainer = (FrameLayout) rootView;

    return new ActivityAdStatisticsBinding(
        (FrameLayout) rootView, adStatisticsContainer
    );
  }
}
