/*
 * Links the three view fields of CoinsDetailFragment to views found by id in the given layout, and
 * clears them again on unbind.
 */
package com.oblera.scm.nextgenapp.premium.payment.points;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinsDetailFragment_ViewBinding implements Unbinder {

  private CoinsDetailFragment target;

  @UiThread public CoinsDetailFragment_ViewBinding(CoinsDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.my_points, "field 'pointsView'", DualTextButton.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.payment_detail_result, "field 'result'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    CoinsDetailFragment target = this.target;
    // Unbinding works only once; a second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.pointsView = null;
    target.productView = null;
    target.result = null;
  }
}
