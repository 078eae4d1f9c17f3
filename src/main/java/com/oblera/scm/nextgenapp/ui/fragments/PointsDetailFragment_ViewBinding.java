/*
 * Assigns the detail layout's points button, product view and result text to the fragment's fields
 * by id, checking each view's type. unbind clears those fields and drops the target. Calling
 * unbind again throws IllegalStateException because target is already null.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

import mx.dorlenor.android.payments.library.views.ProductView;

public class PointsDetailFragment_ViewBinding<T extends PointsDetailFragment> implements Unbinder {
  protected T target;

  public PointsDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.my_points, "field 'pointsView'", DualTextButton.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.payment_detail_result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointsView = null;
    target.productView = null;
    target.result = null;

    this.target = null;
  }
}
