/*
 * Wraps the activity_premium_products layout, whose FrameLayout root doubles as
 * premiumProductsContainer. Both inflate overloads funnel into bind, which only rejects a null
 * root and casts it.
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

public final class ActivityPremiumProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout premiumProductsContainer;

  private ActivityPremiumProductsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout premiumProductsContainer) {
    this.rootView = rootView;
    this.premiumProductsContainer = premiumProductsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the view is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProductsBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation does not stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout premiumProductsContainer = (FrameLayout) rootView;

    return new ActivityPremiumProductsBinding((FrameLayout) rootView, premiumProductsContainer);
  }
}
