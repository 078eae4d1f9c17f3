/*
 * Connects the multiple-ad thank-you fragment's annotated view fields, including the ad list and
 * the bar-code image, to the views in an inflated layout. The constructor fills each field, and
 * unbind clears them and forgets the fragment, so the binding can be used only once.
 */
package com.oblera.scm.nextgenapp.premium.payment.thankyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class PaymentThankYouMultipleFragment_ViewBinding implements Unbinder {
  private PaymentThankYouMultipleFragment target;

  @UiThread
  public PaymentThankYouMultipleFragment_ViewBinding(PaymentThankYouMultipleFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, so a
    // layout that lacks, say, the bar-code image fails at bind time.
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.list_ads = Utils.findRequiredViewAsType(source, R.id.payment_thankyou_list_ads, "field 'list_ads'", RecyclerView.class);
    target.oxxoBarCodeImage = Utils.findRequiredViewAsType(source, R.id.oxxo_bar_code_image, "field 'oxxoBarCodeImage'", ImageView.class);
    target.oxxoBarCode = Utils.findRequiredViewAsType(source, R.id.oxxo_bar_code, "field 'oxxoBarCode'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaymentThankYouMultipleFragment target = this.target;
    // A binding can be released only once; a second unbind fails here instead of clearing the
    // fields quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, including the RecyclerView and its adapter, and any
    // later use of these fields on the fragment fails.
    target.productView = null;
    target.list_ads = null;
    target.oxxoBarCodeImage = null;
    target.oxxoBarCode = null;
  }
}
