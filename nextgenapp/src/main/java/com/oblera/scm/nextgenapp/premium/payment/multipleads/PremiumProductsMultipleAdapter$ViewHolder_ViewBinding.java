/*
 * Wires the five row views of a premium product into a PremiumProductsMultipleAdapter.ViewHolder
 * and later detaches them. The constructor fills the holder's fields from the row view by id, and
 * unbind nulls them again, so each binding is unbound at most once.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PremiumProductsMultipleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PremiumProductsMultipleAdapter.ViewHolder target;

  @UiThread
  public PremiumProductsMultipleAdapter$ViewHolder_ViewBinding(PremiumProductsMultipleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // has another type, so the row layout must hold all five views.
    target.premiumProductName = Utils.findRequiredViewAsType(source, R.id.row_premium_product_name, "field 'premiumProductName'", TextView.class);
    target.premiumProductDesc = Utils.findRequiredViewAsType(source, R.id.row_premium_product_desc, "field 'premiumProductDesc'", TextView.class);
    target.premiumProductPrice = Utils.findRequiredViewAsType(source, R.id.row_premium_product_price, "field 'premiumProductPrice'", TextView.class);
    target.premiumProductLabel = Utils.findRequiredViewAsType(source, R.id.row_premium_product_label, "field 'premiumProductLabel'", TextView.class);
    target.premiumProductIcon = Utils.findRequiredViewAsType(source, R.id.row_premium_product_icon, "field 'premiumProductIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumProductsMultipleAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumProductName = null;
    target.premiumProductDesc = null;
    target.premiumProductPrice = null;
    target.premiumProductLabel = null;
    target.premiumProductIcon = null;
  }
}
