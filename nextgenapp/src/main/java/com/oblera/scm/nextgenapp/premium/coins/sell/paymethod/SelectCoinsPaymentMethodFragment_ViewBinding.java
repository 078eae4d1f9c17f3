/*
 * Binds the fragment's prompt text and payment-method list to views in its inflated layout, and
 * clears them again. The constructor stores the fragment and assigns both views by id. unbind
 * nulls both fields and the stored target, and it throws if called a second time.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.paymethod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class SelectCoinsPaymentMethodFragment_ViewBinding implements Unbinder {
  private SelectCoinsPaymentMethodFragment target;

  @UiThread
  public SelectCoinsPaymentMethodFragment_ViewBinding(SelectCoinsPaymentMethodFragment target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has a different class.
    target.textSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.text_select_payment_method, "field 'textSelectPaymentMethod'", TextView.class);
    target.recyclerPaymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method_recycler, "field 'recyclerPaymentMethod'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCoinsPaymentMethodFragment target = this.target;
    // Because target is nulled just after this check, only the first unbind call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectPaymentMethod = null;
    target.recyclerPaymentMethod = null;
  }
}
