/*
 * Wraps the activity_premium_products_my_account layout, whose root FrameLayout is the only view
 * it exposes, under both getRoot and premiumProductsMyAccountContainer. The inflate overloads
 * inflate, optionally attach, then call bind, which validates and casts the root.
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

public final class ActivityPremiumProductsMyAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout premiumProductsMyAccountContainer;

  private ActivityPremiumProductsMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout premiumProductsMyAccountContainer) {
    this.rootView = rootView;
    this.premiumProductsMyAccountContainer = premiumProductsMyAccountContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProductsMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProductsMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of this root, so attaching is
    // done separately with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium_products_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProductsMyAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout's root is not a FrameLayout; null was
    // already rejected above.
    FrameLayout premiumProductsMyAccountContainer = (FrameLayout) rootView;

    return new ActivityPremiumProductsMyAccountBinding((FrameLayout) rootView,
        premiumProductsMyAccountContainer);
  }
}
