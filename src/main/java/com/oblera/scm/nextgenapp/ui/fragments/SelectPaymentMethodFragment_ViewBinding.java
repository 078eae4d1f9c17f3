/*
 * Links SelectPaymentMethodFragment's view fields to views under a given root, then clears them.
 * The constructor looks up each id and casts the view with Utils.findRequiredViewAsType, which
 * throws if a view is missing or of the wrong type. unbind sets every field and the stored target
 * to null.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class SelectPaymentMethodFragment_ViewBinding<T extends SelectPaymentMethodFragment> implements Unbinder {
  protected T target;

  /**
   * The source must be the inflated payment_method_fragment layout, or the lookups below throw.
   */
  public SelectPaymentMethodFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.insertionFeeContainer = Utils.findRequiredViewAsType(source, R.id.insertion_fee_container, "field 'insertionFeeContainer'", LinearLayout.class);
    target.imageCars = Utils.findRequiredViewAsType(source, R.id.insertion_fee_cars, "field 'imageCars'", ImageView.class);
    target.automartContainer = Utils.findRequiredViewAsType(source, R.id.upgrade_automart_package_view_container, "field 'automartContainer'", LinearLayout.class);
    target.textUpgradePackageMessage = Utils.findRequiredViewAsType(source, R.id.upgrade_automart_package_view, "field 'textUpgradePackageMessage'", TextView.class);
    target.textFeeAutomartMessage = Utils.findRequiredViewAsType(source, R.id.fee_automart_message, "field 'textFeeAutomartMessage'", TextView.class);
    target.textSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.text_select_payment_method, "field 'textSelectPaymentMethod'", TextView.class);
    target.textAutomarContact = Utils.findRequiredViewAsType(source, R.id.automart_contact_view, "field 'textAutomarContact'", TextView.class);
    target.recyclerPaymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method_recycler, "field 'recyclerPaymentMethod'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.insertionFeeContainer = null;
    target.imageCars = null;
    target.automartContainer = null;
    target.textUpgradePackageMessage = null;
    target.textFeeAutomartMessage = null;
    target.textSelectPaymentMethod = null;
    target.textAutomarContact = null;
    target.recyclerPaymentMethod = null;

    // Clearing the target is what marks this binding as used up.
    this.target = null;
  }
}
