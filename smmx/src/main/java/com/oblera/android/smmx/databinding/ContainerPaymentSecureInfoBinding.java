/*
 * Binds the container_payment_secure_info layout: a ConstraintLayout root with two required
 * AppCompatTextViews. inflate hands the new tree to bind. bind locates both children by ID and
 * either builds the binding or throws with the first absent ID.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerPaymentSecureInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView protectedInfoTextView;

  @NonNull
  public final AppCompatTextView securePurchaseTextView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind checks both
   * children first.
   */
  private ContainerPaymentSecureInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView protectedInfoTextView,
      @NonNull AppCompatTextView securePurchaseTextView) {
    this.rootView = rootView;
    this.protectedInfoTextView = protectedInfoTextView;
    this.securePurchaseTextView = securePurchaseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentSecureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentSecureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. A true attachToParent requires a non-null parent, since the
    // view is added with addView right after.
    View root = inflater.inflate(R.layout.container_payment_secure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentSecureInfoBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    // protected_info_text_view is checked before secure_purchase_text_view. When both are absent,
    // the error names protected_info_text_view.
    missingId: {
      id = R.id.protected_info_text_view;
      AppCompatTextView protectedInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (protectedInfoTextView == null) {
        break missingId;
      }

      id = R.id.secure_purchase_text_view;
      AppCompatTextView securePurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (securePurchaseTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The children can sit anywhere beneath
      // it, because findChildViewById searches the root's descendants.
      return new ContainerPaymentSecureInfoBinding((ConstraintLayout) rootView,
          protectedInfoTextView, securePurchaseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
