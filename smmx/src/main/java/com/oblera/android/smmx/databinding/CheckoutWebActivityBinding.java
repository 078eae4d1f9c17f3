/*
 * Wraps a layout that consists of a single FrameLayout, exposed both as the root and as
 * checkoutWebContainer. bind performs no child lookups, so it fails only on a null root or on a
 * root that is not a FrameLayout.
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

public final class CheckoutWebActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkoutWebContainer;

  private CheckoutWebActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutWebContainer) {
    this.rootView = rootView;
    this.checkoutWebContainer = checkoutWebContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with parent.addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.checkout_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWebActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; the cast throws ClassCastException for other view
    // types.
    FrameLayout checkoutWebContainer = (FrameLayout) rootView;

    return new CheckoutWebActivityBinding((FrameLayout) rootView, checkoutWebContainer);
  }
}
