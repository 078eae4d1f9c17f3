/*
 * Binds the ad_payment_and_delivery layout: a LinearLayout root, a button, an inner LinearLayout
 * container and three text views. The inflate overloads create the view, attach it if asked, and
 * always end in bind. bind checks the five children one by one in declaration order, keeping the
 * id of the current lookup. It then either returns a binding with all five set or throws a
 * NullPointerException with the resource name of the first child it could not find. Callers use
 * the public final fields directly; none of them can be reassigned after construction.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdPaymentAndDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paymentAndDeliveryButton;

  @NonNull
  public final LinearLayout paymentAndDeliveryContainer;

  @NonNull
  public final TextView paymentAndDeliveryFreeShipping;

  @NonNull
  public final TextView paymentAndDeliveryLearnMore;

  @NonNull
  public final TextView paymentAndDeliveryPayOnline;

  /**
   * The constructor is private, so instances come only from bind after every view has been checked
   * non-null.
   */
  private AdPaymentAndDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Button paymentAndDeliveryButton,
      @NonNull LinearLayout paymentAndDeliveryContainer,
      @NonNull TextView paymentAndDeliveryFreeShipping,
      @NonNull TextView paymentAndDeliveryLearnMore,
      @NonNull TextView paymentAndDeliveryPayOnline) {
    this.rootView = rootView;
    this.paymentAndDeliveryButton = paymentAndDeliveryButton;
    this.paymentAndDeliveryContainer = paymentAndDeliveryContainer;
    this.paymentAndDeliveryFreeShipping = paymentAndDeliveryFreeShipping;
    this.paymentAndDeliveryLearnMore = paymentAndDeliveryLearnMore;
    this.paymentAndDeliveryPayOnline = paymentAndDeliveryPayOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPaymentAndDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPaymentAndDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when a parent is given. Attaching happens
    // next, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.ad_payment_and_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPaymentAndDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run from the button to the pay-online text. If both the container and the
    // learn-more text are absent, the break after the container lookup leaves id on
    // payment_and_delivery_container, and only that name is reported.
    missingId: {
      id = R.id.payment_and_delivery_button;
      Button paymentAndDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndDeliveryButton == null) {
        break missingId;
      }

      id = R.id.payment_and_delivery_container;
      LinearLayout paymentAndDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.payment_and_delivery_free_shipping;
      TextView paymentAndDeliveryFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndDeliveryFreeShipping == null) {
        break missingId;
      }

      id = R.id.payment_and_delivery_learn_more;
      TextView paymentAndDeliveryLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndDeliveryLearnMore == null) {
        break missingId;
      }

      id = R.id.payment_and_delivery_pay_online;
      TextView paymentAndDeliveryPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndDeliveryPayOnline == null) {
        break missingId;
      }

      // The remaining cast fixes the root type. Any root other than a LinearLayout fails here with
      // ClassCastException, and only after all five children have been found.
      return new AdPaymentAndDeliveryBinding((LinearLayout) rootView, paymentAndDeliveryButton,
          paymentAndDeliveryContainer, paymentAndDeliveryFreeShipping, paymentAndDeliveryLearnMore,
          paymentAndDeliveryPayOnline);
    }
    // getResourceName turns the stored int id back into its package-qualified name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
