/*
 * Connects the four annotated view fields of PaypalConfirmFragment to views inside an inflated
 * layout and releases them again. The constructor looks up each id in source and assigns the
 * matching field, and unbind nulls those fields and forgets the fragment.
 */
package com.oblera.scm.nextgenapp.premium.payment.paypal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class PaypalConfirmFragment_ViewBinding implements Unbinder {
  private PaypalConfirmFragment target;

  @UiThread
  public PaypalConfirmFragment_ViewBinding(PaypalConfirmFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent from the
    // layout or the view has a different type.
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.paypal_confirmation_terms_and_conditions, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaypalConfirmFragment target = this.target;
    // Only one unbind is allowed, because target is nulled right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after they are released.
    target.acceptTermsPolicy = null;
    target.productView = null;
    target.adThumbnail = null;
    target.adTitle = null;
  }
}
