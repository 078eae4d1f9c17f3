/*
 * Binds the checkbox and ProductView of CoinCardConfirmationFragment from its inflated layout and
 * clears them again. findRequiredViewAsType fails when an id is missing or has another type, and
 * its message names the field. unbind works once: it nulls target before clearing the fields, so a
 * second call throws IllegalStateException.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinCardConfirmationFragment_ViewBinding implements Unbinder {
  private CoinCardConfirmationFragment target;

  @UiThread
  public CoinCardConfirmationFragment_ViewBinding(CoinCardConfirmationFragment target,
      View source) {
    this.target = target;

    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.payment_coins_confirmation_terms_and_policy, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinCardConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptTermsPolicy = null;
    target.productView = null;
  }
}
