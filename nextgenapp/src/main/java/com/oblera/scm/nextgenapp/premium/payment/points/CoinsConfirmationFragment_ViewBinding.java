/*
 * Connects five view fields of CoinsConfirmationFragment, including its confirm button, to views
 * in an inflated layout and releases them again. The constructor assigns each field from its id in
 * source, and unbind nulls all five and forgets the fragment, so the pair must be used once, in
 * that order.
 */
package com.oblera.scm.nextgenapp.premium.payment.points;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinsConfirmationFragment_ViewBinding implements Unbinder {
  private CoinsConfirmationFragment target;

  @UiThread
  public CoinsConfirmationFragment_ViewBinding(CoinsConfirmationFragment target, View source) {
    this.target = target;

    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    // The terms checkbox here uses the payment_confirmation id, while the other confirmation
    // screen binds a paypal_confirmation id, so each layout has to supply its own id.
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_terms_and_conditions, "field 'acceptTermsPolicy'", CheckBox.class);
    // The confirm button is a bound field on this fragment, while PaypalConfirmFragment looks its
    // next_step button up in onViewCreated instead.
    target.confirmPurchase = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'confirmPurchase'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsConfirmationFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the fragment object itself stays
    // alive.
    target.productView = null;
    target.adThumbnail = null;
    target.adTitle = null;
    target.acceptTermsPolicy = null;
    target.confirmPurchase = null;
  }
}
