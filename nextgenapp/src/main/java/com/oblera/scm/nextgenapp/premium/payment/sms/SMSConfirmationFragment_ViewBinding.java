/*
 * Links the four view fields of SMSConfirmationFragment to views found by id in the given layout,
 * and sets them to null on unbind.
 */
package com.oblera.scm.nextgenapp.premium.payment.sms;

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

public class SMSConfirmationFragment_ViewBinding implements Unbinder {

  private SMSConfirmationFragment target;

  /**
   * Must run on the UI thread; it fills the fields before the fragment's onViewCreated reads them.
   */
  @UiThread public SMSConfirmationFragment_ViewBinding(SMSConfirmationFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.sms_confirmation_terms_and_conditions, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    SMSConfirmationFragment target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the check above and throws.
    this.target = null;

    target.acceptTermsPolicy = null;
    target.productView = null;
    target.adThumbnail = null;
    target.adTitle = null;
  }
}
