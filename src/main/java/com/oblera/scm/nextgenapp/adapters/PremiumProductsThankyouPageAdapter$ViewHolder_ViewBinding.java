/*
 * Attaches the name, label, price and recommended text views of a thank-you page product row to a
 * PremiumProductsThankyouPageAdapter.ViewHolder and detaches them. Each view is found by id in the
 * row and cast to TextView, throwing if one is missing. unbind nulls all four fields and drops the
 * target, so calling unbind twice throws.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PremiumProductsThankyouPageAdapter$ViewHolder_ViewBinding<T extends PremiumProductsThankyouPageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PremiumProductsThankyouPageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.premiumProductName = Utils.findRequiredViewAsType(source, R.id.row_premium_product_name, "field 'premiumProductName'", TextView.class);
    target.premiumProductLabel = Utils.findRequiredViewAsType(source, R.id.row_premium_product_label, "field 'premiumProductLabel'", TextView.class);
    target.premiumProductPrice = Utils.findRequiredViewAsType(source, R.id.row_premium_product_price, "field 'premiumProductPrice'", TextView.class);
    // Only the view is bound here; the adapter decides when it becomes visible.
    target.premiumProductRecommended = Utils.findRequiredViewAsType(source, R.id.row_premium_recommended, "field 'premiumProductRecommended'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.premiumProductName = null;
    target.premiumProductLabel = null;
    target.premiumProductPrice = null;
    target.premiumProductRecommended = null;

    this.target = null;
  }
}
