/*
 * Connects the three views of the multiple-ads points confirmation layout to the fragment's bound
 * fields and clears them again. The constructor looks up each required view by id in source and
 * casts it to the field's type. ButterKnife.bind locates this class by the target's class name.
 * unbind nulls the three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.views.ProductView;

public class PointsConfirmationMultipleFragment_ViewBinding<T extends PointsConfirmationMultipleFragment> implements Unbinder {
  protected T target;

  public PointsConfirmationMultipleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error that is raised when the id is absent from source
    // or the view has another type.
    target.list_ads = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_list_ads, "field 'list_ads'", RecyclerView.class);
    target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_terms_and_policy, "field 'acceptTermsPolicy'", CheckBox.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_ads = null;
    target.acceptTermsPolicy = null;
    target.productView = null;

    this.target = null;
  }
}
