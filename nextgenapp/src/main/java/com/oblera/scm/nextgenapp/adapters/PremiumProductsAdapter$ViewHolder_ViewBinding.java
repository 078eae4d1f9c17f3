/*
 * Attaches the three text views of a PremiumProductsAdapter.ViewHolder row and detaches them
 * again. The constructor finds each view by id inside the row and casts it to TextView, and
 * ButterKnife throws if an id is absent. unbind nulls those fields and drops the target.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PremiumProductsAdapter$ViewHolder_ViewBinding<T extends PremiumProductsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PremiumProductsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.premiumProductName = Utils.findRequiredViewAsType(source, R.id.row_premium_product_name, "field 'premiumProductName'", TextView.class);
    target.premiumProductLabel = Utils.findRequiredViewAsType(source, R.id.row_premium_product_label, "field 'premiumProductLabel'", TextView.class);
    target.premiumProductPrice = Utils.findRequiredViewAsType(source, R.id.row_premium_product_price, "field 'premiumProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.premiumProductName = null;
    target.premiumProductLabel = null;
    target.premiumProductPrice = null;

    this.target = null;
  }
}
