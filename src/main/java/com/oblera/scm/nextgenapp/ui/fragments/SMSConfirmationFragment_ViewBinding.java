/*
 * Wires the ad thumbnail, ad title, terms checkbox and product view of SMSConfirmationFragment's
 * layout into the fragment's fields, and clears them again. The constructor finds each id under
 * the given root view and assigns the matching field directly. unbind() nulls those four fields,
 * leaving the fragment without references to its old views.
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

public class SMSConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * Kept until the first unbind(); null afterwards, which turns a second call into an error.
   */
  private SMSConfirmationFragment target;

  @UiThread
  public SMSConfirmationFragment_ViewBinding(SMSConfirmationFragment target, View source) {
    this.target = target;

    // Each required view throws if the id is missing or has a different type. The quoted field
    // name is used in that error.
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.sms_confirmation_terms_and_policy, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSConfirmationFragment target = this.target;
    // Calling unbind twice throws an exception, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the four fields bound in the constructor.
    target.adThumbnail = null;
    target.adTitle = null;
    target.acceptTermsPolicy = null;
    target.productView = null;
  }
}
