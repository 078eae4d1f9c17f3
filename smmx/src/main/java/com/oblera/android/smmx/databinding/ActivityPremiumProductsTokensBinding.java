/*
 * Wraps the activity_premium_products_tokens layout, exposing its FrameLayout root both through
 * getRoot and as premiumProductsTokensAdContainer. bind performs no id lookups: it throws a
 * NullPointerException for a null root and otherwise casts it.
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

public final class ActivityPremiumProductsTokensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout premiumProductsTokensAdContainer;

  private ActivityPremiumProductsTokensBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout premiumProductsTokensAdContainer) {
    this.rootView = rootView;
    this.premiumProductsTokensAdContainer = premiumProductsTokensAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProductsTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProductsTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so root is this layout's own root; addView below attaches it only when
    // asked and assumes parent is non-null in that case.
    View root = inflater.inflate(R.layout.activity_premium_products_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProductsTokensBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One object fills both fields, and a root of any other type throws ClassCastException.
    FrameLayout premiumProductsTokensAdContainer = (FrameLayout) rootView;

    return new ActivityPremiumProductsTokensBinding((FrameLayout) rootView,
        premiumProductsTokensAdContainer);
  }
}
