/*
 * Attaches the thumbnail and title views of a PaymentMultipleAdsAdapter row to its holder's
 * fields, and detaches them again on unbind.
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

public class PaymentMultipleAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMultipleAdsAdapter.ViewHolder target;

  @UiThread
  public PaymentMultipleAdsAdapter$ViewHolder_ViewBinding(PaymentMultipleAdsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.row_multiple_ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.row_multiple_ad_title, "field 'adTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMultipleAdsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adThumbnail = null;
    target.adTitle = null;
  }
}
