/*
 * Binds activity_purchase_order, whose root is one FrameLayout, to typed fields. inflate creates
 * the view and passes it to bind. bind needs no child lookups because the exposed container is the
 * root itself.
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

public final class ActivityPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final FrameLayout purchaseOrderContainer;

  private ActivityPurchaseOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout purchaseOrderContainer) {
    this.rootView = rootView;
    this.purchaseOrderContainer = purchaseOrderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout params and the inflated root comes back. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderBinding bind(@NonNull View rootView) {
    // Checks the NonNull contract at runtime, throwing NullPointerException with the text
    // "rootView" before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a FrameLayout.
    FrameLayout purchaseOrderContainer = (FrameLayout) rootView;
    return new ActivityPurchaseOrderBinding((FrameLayout) rootView, purchaseOrderContainer);
  }
}
