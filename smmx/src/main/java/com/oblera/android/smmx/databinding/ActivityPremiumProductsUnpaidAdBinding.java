/*
 * Binds the layout activity_premium_products_unpaid_ad, whose root is a single FrameLayout, to
 * typed fields. Either inflate overload builds the view tree and passes it to bind, which does no
 * child lookups because the container and the root are the same view.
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

public final class ActivityPremiumProductsUnpaidAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the layout root.
   */
  @NonNull
  public final FrameLayout premiumProductsUnpaidAdContainer;

  private ActivityPremiumProductsUnpaidAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout premiumProductsUnpaidAdContainer) {
    this.rootView = rootView;
    this.premiumProductsUnpaidAdContainer = premiumProductsUnpaidAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProductsUnpaidAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProductsUnpaidAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value and uses parent only for layout
    // params; the view is attached just below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_premium_products_unpaid_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProductsUnpaidAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a FrameLayout.
    FrameLayout premiumProductsUnpaidAdContainer = (FrameLayout) rootView;
    return new ActivityPremiumProductsUnpaidAdBinding((FrameLayout) rootView,
        premiumProductsUnpaidAdContainer);
  }
}
