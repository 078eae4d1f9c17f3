/*
 * Wraps the activity_payment_methods layout, whose root is a FrameLayout that also serves as the
 * payment methods container, so bind needs no child lookups. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind.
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

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout paymentMethodsContainer;

  private ActivityPaymentMethodsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paymentMethodsContainer) {
    this.rootView = rootView;
    this.paymentMethodsContainer = paymentMethodsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout paymentMethodsContainer = (FrameLayout) rootView;

    // Both fields end up referring to the same FrameLayout; a root of any other type throws
    // ClassCastException at the cast above.
    return new ActivityPaymentMethodsBinding((FrameLayout) rootView, paymentMethodsContainer);
  }
}
