/*
 * Connects a PremiumProductsThankyouPageAdapter row holder to its row layout. The constructor
 * looks up the four required text views for name, label, price and recommended badge and stores
 * them in the holder's fields. unbind sets those fields back to null and can succeed only once.
 */
package com.oblera.scm.nextgenapp.premium.legacyproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PremiumProductsThankyouPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PremiumProductsThankyouPageAdapter.ViewHolder target;

  @UiThread
  public PremiumProductsThankyouPageAdapter$ViewHolder_ViewBinding(
      PremiumProductsThankyouPageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView; the
    // message names the field.
    target.premiumProductName = Utils.findRequiredViewAsType(source, R.id.row_premium_product_name, "field 'premiumProductName'", TextView.class);
    target.premiumProductLabel = Utils.findRequiredViewAsType(source, R.id.row_premium_product_label, "field 'premiumProductLabel'", TextView.class);
    target.premiumProductPrice = Utils.findRequiredViewAsType(source, R.id.row_premium_product_price, "field 'premiumProductPrice'", TextView.class);
    target.premiumProductRecommended = Utils.findRequiredViewAsType(source, R.id.row_premium_recommended, "field 'premiumProductRecommended'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumProductsThankyouPageAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumProductName = null;
    target.premiumProductLabel = null;
    target.premiumProductPrice = null;
    target.premiumProductRecommended = null;
  }
}
