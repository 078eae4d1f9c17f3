/*
 * Wraps the alerts layout, whose root is one FrameLayout, in a typed holder: both inflate
 * overloads build the view tree and hand it to bind, which casts the root and stores it twice.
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

public final class ActivityAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alertsContainer;

  /**
   * When called from bind, both arguments are the same FrameLayout, so the two fields alias one
   * view.
   */
  private ActivityAlertsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alertsContainer) {
    this.rootView = rootView;
    this.alertsContainer = alertsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout alertsContainer = (FrameLayout) rootView;

    return new ActivityAlertsBinding((FrameLayout) rootView, alertsContainer);
  }
}
