/*
 * Binds activity_purchase_order_details, whose root is a single FrameLayout, to typed fields. Both
 * inflate overloads end in bind. bind exposes the root a second time under the name
 * moreAdsContainer instead of searching for any child.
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

public final class ActivityPurchaseOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: it is the root FrameLayout itself, assigned from the same cast as rootView.
   */
  @NonNull
  public final FrameLayout moreAdsContainer;

  private ActivityPurchaseOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout moreAdsContainer) {
    this.rootView = rootView;
    this.moreAdsContainer = moreAdsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned; parent only
    // supplies layout params. Attaching is done below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException "rootView" rather than later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout moreAdsContainer = (FrameLayout) rootView;
    return new ActivityPurchaseOrderDetailsBinding((FrameLayout) rootView, moreAdsContainer);
  }
}
