/*
 * Binds the three views of CoinsConfirmationMultipleFragment to its fields and clears them again.
 * The constructor looks up each view by id in the source view and fails if one is missing or has
 * the wrong type. unbind sets the fields back to null.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinsConfirmationMultipleFragment_ViewBinding implements Unbinder {
  private CoinsConfirmationMultipleFragment target;

  @UiThread
  public CoinsConfirmationMultipleFragment_ViewBinding(CoinsConfirmationMultipleFragment target, View source) {
    this.target = target;

    target.list_ads = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_list_ads, "field 'list_ads'", RecyclerView.class);
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_terms_and_policy, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsConfirmationMultipleFragment target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_ads = null;
    target.acceptTermsPolicy = null;
    target.productView = null;
  }
}
