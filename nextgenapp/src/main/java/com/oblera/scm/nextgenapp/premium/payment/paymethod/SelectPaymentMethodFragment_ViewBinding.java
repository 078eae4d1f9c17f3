/*
 * Binds and releases the seven view fields of SelectPaymentMethodFragment for ButterKnife. The
 * constructor looks up each field by its layout id in the inflated view and assigns it. unbind
 * sets the same fields back to null so the fragment no longer holds those views.
 */
package com.oblera.scm.nextgenapp.premium.payment.paymethod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class SelectPaymentMethodFragment_ViewBinding implements Unbinder {
  private SelectPaymentMethodFragment target;

  @UiThread
  public SelectPaymentMethodFragment_ViewBinding(SelectPaymentMethodFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class; the
    // quoted field name goes into that message.
    target.insertionFeeContainer = Utils.findRequiredViewAsType(source, R.id.insertion_fee_container, "field 'insertionFeeContainer'", LinearLayout.class);
    target.automartContainer = Utils.findRequiredViewAsType(source, R.id.upgrade_automart_package_view_container, "field 'automartContainer'", LinearLayout.class);
    target.textUpgradePackageMessage = Utils.findRequiredViewAsType(source, R.id.upgrade_automart_package_view, "field 'textUpgradePackageMessage'", TextView.class);
    target.textFeeAutomartMessage = Utils.findRequiredViewAsType(source, R.id.fee_automart_message, "field 'textFeeAutomartMessage'", TextView.class);
    target.textSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.text_select_payment_method, "field 'textSelectPaymentMethod'", TextView.class);
    target.textAutomarContact = Utils.findRequiredViewAsType(source, R.id.automart_contact_view, "field 'textAutomarContact'", TextView.class);
    target.recyclerPaymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method_recycler, "field 'recyclerPaymentMethod'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this guard trips on every later
    // call.
    this.target = null;

    target.insertionFeeContainer = null;
    target.automartContainer = null;
    target.textUpgradePackageMessage = null;
    target.textFeeAutomartMessage = null;
    target.textSelectPaymentMethod = null;
    target.textAutomarContact = null;
    target.recyclerPaymentMethod = null;
  }
}
