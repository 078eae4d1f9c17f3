/*
 * Binds the views of a thank-you layout to fields of a ThankYouFragment and later clears them. The
 * constructor looks up each view by id in the given source view and assigns it to the fragment,
 * and unbind then nulls the same eight fields. The two steps must come in that order, and unbind
 * may run only once per binding.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ThankYouFragment_ViewBinding implements Unbinder {
  private ThankYouFragment target;

  @UiThread
  public ThankYouFragment_ViewBinding(ThankYouFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the layout, and the
    // typed lookups also fail if the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_view_title, "field 'productTitle'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_view_desc, "field 'productDesc'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_view_price, "field 'productPrice'", TextView.class);
    target.coinsLayout = Utils.findRequiredView(source, R.id.payments_coins_balance_container, "field 'coinsLayout'");
    target.coinsBalanceTextView = Utils.findRequiredViewAsType(source, R.id.coins_balance, "field 'coinsBalanceTextView'", TextView.class);
    target.oxxoLayout = Utils.findRequiredView(source, R.id.payments_oxxo_details_container, "field 'oxxoLayout'");
    target.oxxoReferenceTextView = Utils.findRequiredViewAsType(source, R.id.oxxo_reference_text_view, "field 'oxxoReferenceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThankYouFragment target = this.target;
    // A second call finds target already null and throws, because the reference is cleared before
    // the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.productTitle = null;
    target.productDesc = null;
    target.productPrice = null;
    target.coinsLayout = null;
    target.coinsBalanceTextView = null;
    target.oxxoLayout = null;
    target.oxxoReferenceTextView = null;
  }
}
