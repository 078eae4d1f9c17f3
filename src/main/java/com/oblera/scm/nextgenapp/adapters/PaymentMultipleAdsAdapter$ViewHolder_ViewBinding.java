/*
 * Attaches the thumbnail image and title text of an ad row to a
 * PaymentMultipleAdsAdapter.ViewHolder and detaches them. The constructor finds both views by id
 * and casts them, throwing if one is missing. unbind nulls the fields, and a second unbind throws
 * because the target is already gone.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PaymentMultipleAdsAdapter$ViewHolder_ViewBinding<T extends PaymentMultipleAdsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PaymentMultipleAdsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.row_multiple_ad_thumbnail, "field 'adThumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.row_multiple_ad_title, "field 'adTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adThumbnail = null;
    target.adTitle = null;

    this.target = null;
  }
}
