/*
 * Wires the product view, ad thumbnail, ad title and terms checkbox of PaypalConfirmFragment's
 * layout into the fragment's fields, and clears them again. The constructor finds each id under
 * the given root view and assigns the fragment's field directly. unbind() nulls the same four
 * fields once the fragment no longer needs its views.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PaypalConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); clearing it is what makes a second
   * unbind() fail.
   */
  private PaypalConfirmFragment target;

  @UiThread
  public PaypalConfirmFragment_ViewBinding(PaypalConfirmFragment target, View source) {
    this.target = target;

    // Each required view throws if the id is missing or has a different type. The quoted field
    // name is used in that error.
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.paypal_confirmation_ad_title, "field 'adTitle'", TextView.class);
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.paypal_confirmation_accept, "field 'acceptTermsPolicy'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaypalConfirmFragment target = this.target;
    // Calling unbind twice throws an exception, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the four fields the constructor assigned.
    target.productView = null;
    target.adThumbnail = null;
    target.adTitle = null;
    target.acceptTermsPolicy = null;
  }
}
