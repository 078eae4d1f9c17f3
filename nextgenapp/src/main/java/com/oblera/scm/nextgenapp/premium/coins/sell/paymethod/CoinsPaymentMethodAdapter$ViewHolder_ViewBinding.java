/*
 * Connects a payment-method row's holder to the views inside its inflated layout, and later
 * disconnects them. The constructor finds four views by id and writes them straight into the
 * holder's package-visible fields. unbind nulls those same fields and drops its reference to the
 * holder, so each binding can be cleared only once.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.paymethod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class CoinsPaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinsPaymentMethodAdapter.ViewHolder target;

  @UiThread
  public CoinsPaymentMethodAdapter$ViewHolder_ViewBinding(CoinsPaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not of the
    // requested class, and the quoted text names the field in that error.
    target.paymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.row_payment_method_title, "field 'paymentMethodTitle'", TextView.class);
    target.paymentMethodDescription = Utils.findRequiredViewAsType(source, R.id.row_payment_method_description, "field 'paymentMethodDescription'", TextView.class);
    target.paymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.row_payment_method_icon, "field 'paymentMethodIcon'", ImageView.class);
    target.paymentMethodPoints = Utils.findRequiredViewAsType(source, R.id.row_payment_method_points, "field 'paymentMethodPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsPaymentMethodAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields, so a second unbind call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodTitle = null;
    target.paymentMethodDescription = null;
    target.paymentMethodIcon = null;
    target.paymentMethodPoints = null;
  }
}
