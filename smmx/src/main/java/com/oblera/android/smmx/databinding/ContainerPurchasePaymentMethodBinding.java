/*
 * Holds the views of the container_purchase_payment_method layout: a CardView root, an icon, two
 * text views and one nested layout group. Callers inflate through either inflate method or call
 * bind on an existing view. bind finds all four children by ID in a fixed order before the private
 * constructor stores them. The first missing child stops binding with a NullPointerException
 * naming its ID.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerPurchasePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A layout group rather than a text view; bind requires a LinearLayoutCompat under this ID or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat containerPaypalInstructions;

  @NonNull
  public final AppCompatImageView paymentMethodIcon;

  @NonNull
  public final AppCompatTextView paymentMethodNameTextView;

  @NonNull
  public final AppCompatTextView paymentMethodTypeTextView;

  private ContainerPurchasePaymentMethodBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat containerPaypalInstructions,
      @NonNull AppCompatImageView paymentMethodIcon,
      @NonNull AppCompatTextView paymentMethodNameTextView,
      @NonNull AppCompatTextView paymentMethodTypeTextView) {
    this.rootView = rootView;
    this.containerPaypalInstructions = containerPaypalInstructions;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodNameTextView = paymentMethodNameTextView;
    this.paymentMethodTypeTextView = paymentMethodTypeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPurchasePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPurchasePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The addView below does that when requested, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.container_purchase_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPurchasePaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null result breaks out with its ID in id, so only
    // that view is reported.
    missingId: {
      id = R.id.container_paypal_instructions;
      // findChildViewById searches only below the root and returns null when no descendant has
      // this ID.
      LinearLayoutCompat containerPaypalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerPaypalInstructions == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      AppCompatImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_name_text_view;
      AppCompatTextView paymentMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameTextView == null) {
        break missingId;
      }

      id = R.id.payment_method_type_text_view;
      AppCompatTextView paymentMethodTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTypeTextView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a CardView; otherwise
      // ClassCastException is thrown here.
      return new ContainerPurchasePaymentMethodBinding((CardView) rootView,
          containerPaypalInstructions, paymentMethodIcon, paymentMethodNameTextView,
          paymentMethodTypeTextView);
    }
    // Example: a missing payment_method_icon leaves id at R.id.payment_method_icon, so the message
    // ends in id/payment_method_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
