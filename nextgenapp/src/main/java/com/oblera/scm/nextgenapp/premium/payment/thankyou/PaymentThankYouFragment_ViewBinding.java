/*
 * Connects the single-ad thank-you fragment's annotated view fields to the views in an inflated
 * layout, and later disconnects them. The constructor fills each field, and unbind clears them and
 * forgets the fragment, so they can't be used again afterwards.
 */
package com.oblera.scm.nextgenapp.premium.payment.thankyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class PaymentThankYouFragment_ViewBinding implements Unbinder {
  private PaymentThankYouFragment target;

  @UiThread
  public PaymentThankYouFragment_ViewBinding(PaymentThankYouFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change shows up at bind time and not later as a null field.
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    target.oxxoBarCode = Utils.findRequiredViewAsType(source, R.id.oxxo_bar_code, "field 'oxxoBarCode'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaymentThankYouFragment target = this.target;
    // A binding can be released only once; a second unbind fails here instead of clearing the
    // fields quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected, and any later use of these
    // fields on the fragment fails.
    target.productView = null;
    target.adThumbnail = null;
    target.adTitle = null;
    target.oxxoBarCode = null;
  }
}
