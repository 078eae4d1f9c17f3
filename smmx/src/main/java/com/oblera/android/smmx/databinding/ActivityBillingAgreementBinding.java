/*
 * Holds the billing agreement layout, a lone FrameLayout root, as a typed object. Inflation goes
 * through the three-argument inflate, which parses the layout and delegates to bind; bind casts
 * the root and returns it as both getRoot and the container field.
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

public final class ActivityBillingAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout billingAgreementContainer;

  private ActivityBillingAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout billingAgreementContainer) {
    this.rootView = rootView;
    this.billingAgreementContainer = billingAgreementContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_billing_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingAgreementBinding bind(@NonNull View rootView) {
    // The explicit check keeps a null from reaching the cast, failing early with the argument name
    // even when callers ignore the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout billingAgreementContainer = (FrameLayout) rootView;

    return new ActivityBillingAgreementBinding((FrameLayout) rootView, billingAgreementContainer);
  }
}
