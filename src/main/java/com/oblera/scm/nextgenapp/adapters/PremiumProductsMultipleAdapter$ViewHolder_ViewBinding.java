/*
 * Attaches the five views of a premium product row, four TextViews and one ImageView, to a
 * PremiumProductsMultipleAdapter.ViewHolder and detaches them. Each lookup is by id within the row
 * and throws if the id is absent or the view has another type, so the inflated layout must hold
 * all five. unbind nulls every field and drops the target.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PremiumProductsMultipleAdapter$ViewHolder_ViewBinding<T extends PremiumProductsMultipleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PremiumProductsMultipleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.premiumProductName = Utils.findRequiredViewAsType(source, R.id.row_premium_product_name, "field 'premiumProductName'", TextView.class);
    target.premiumProductDesc = Utils.findRequiredViewAsType(source, R.id.row_premium_product_desc, "field 'premiumProductDesc'", TextView.class);
    target.premiumProductPrice = Utils.findRequiredViewAsType(source, R.id.row_premium_product_price, "field 'premiumProductPrice'", TextView.class);
    target.premiumProductLabel = Utils.findRequiredViewAsType(source, R.id.row_premium_product_label, "field 'premiumProductLabel'", TextView.class);
    target.premiumProductIcon = Utils.findRequiredViewAsType(source, R.id.row_premium_product_icon, "field 'premiumProductIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.premiumProductName = null;
    target.premiumProductDesc = null;
    target.premiumProductPrice = null;
    target.premiumProductLabel = null;
    target.premiumProductIcon = null;

    this.target = null;
  }
}
