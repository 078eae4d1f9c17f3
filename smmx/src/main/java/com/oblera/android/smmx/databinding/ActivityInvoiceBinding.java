/*
 * Binds the activity_invoice layout, whose root is one FrameLayout used both as the root and as
 * invoiceContainer. Each inflate path passes the new root to bind, and bind only checks for null
 * and casts.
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

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind does no lookup by ID.
   */
  @NonNull
  public final FrameLayout invoiceContainer;

  private ActivityInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout invoiceContainer) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the false flag keeps the inflater from
    // attaching, so the view is added once by addView below.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout invoiceContainer = (FrameLayout) rootView;

    return new ActivityInvoiceBinding((FrameLayout) rootView, invoiceContainer);
  }
}
