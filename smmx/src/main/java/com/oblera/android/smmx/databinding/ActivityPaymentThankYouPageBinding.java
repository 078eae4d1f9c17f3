/*
 * Wraps the activity_payment_thank_you_page layout, whose FrameLayout root is itself the thank-you
 * page container. inflate inflates without attaching, adds the root to the parent only when asked,
 * and calls bind, which just checks for null and casts.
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

public final class ActivityPaymentThankYouPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout paymentThankYouPageContainer;

  private ActivityPaymentThankYouPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paymentThankYouPageContainer) {
    this.rootView = rootView;
    this.paymentThankYouPageContainer = paymentThankYouPageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than the parent, so the cast
    // in bind sees the right view; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentThankYouPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the container field and getRoot return the same object, and a root that is
    // not a FrameLayout fails here with ClassCastException.
    FrameLayout paymentThankYouPageContainer = (FrameLayout) rootView;

    return new ActivityPaymentThankYouPageBinding((FrameLayout) rootView,
        paymentThankYouPageContainer);
  }
}
