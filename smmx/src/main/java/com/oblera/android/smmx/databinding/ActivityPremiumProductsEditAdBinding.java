/*
 * Wraps the activity_premium_products_edit_ad layout, whose FrameLayout root is also exposed as
 * premiumProductsEditAdContainer. inflate optionally attaches the inflated root to a parent and
 * calls bind, which does no child lookups.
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

public final class ActivityPremiumProductsEditAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout premiumProductsEditAdContainer;

  private ActivityPremiumProductsEditAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout premiumProductsEditAdContainer) {
    this.rootView = rootView;
    this.premiumProductsEditAdContainer = premiumProductsEditAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProductsEditAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProductsEditAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; when attachToParent is true,
    // addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_premium_products_edit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProductsEditAdBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so both fields point at one FrameLayout, and a different root type
    // fails this cast.
    FrameLayout premiumProductsEditAdContainer = (FrameLayout) rootView;

    return new ActivityPremiumProductsEditAdBinding((FrameLayout) rootView,
        premiumProductsEditAdContainer);
  }
}
