/*
 * Connects the fragment's three annotated fields to views in an inflated layout and later clears
 * them. The constructor finds each view by id in source, checks its type and assigns it to the
 * target. unbind nulls the same fields and drops the target reference.
 */
package com.oblera.scm.nextgenapp.premium.payment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CardConfirmationMultipleFragment_ViewBinding implements Unbinder {
  private CardConfirmationMultipleFragment target;

  @UiThread
  public CardConfirmationMultipleFragment_ViewBinding(CardConfirmationMultipleFragment target,
      View source) {
    this.target = target;

    target.list_ads = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_list_ads, "field 'list_ads'", RecyclerView.class);
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_terms_and_conditions, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardConfirmationMultipleFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_ads = null;
    target.acceptTermsPolicy = null;
    target.productView = null;
  }
}
