/*
 * Connects the fragment's two bound view fields to its inflated layout. The constructor finds each
 * required view by id, checks it has the expected type and assigns it to the target. unbind clears
 * both fields and drops the target reference. Because the reference is gone, a second call to
 * unbind throws IllegalStateException.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.views.ProductView;

public class PaymentThankYouMultipleFragment_ViewBinding<T extends PaymentThankYouMultipleFragment> implements Unbinder {
  protected T target;

  public PaymentThankYouMultipleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.list_ads = Utils.findRequiredViewAsType(source, R.id.payment_thankyou_list_ads, "field 'list_ads'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productView = null;
    target.list_ads = null;
  }
}
