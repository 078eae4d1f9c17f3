/*
 * Looks up each view of a banner row by id in the source view and assigns it to the matching
 * BannerViewHolder field. Each lookup requires the view to exist with the given type. unbind nulls
 * those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    target.viewNativeContainer = Utils.findRequiredViewAsType(source, R.id.card_banner_container, "field 'viewNativeContainer'", CardView.class);
    target.viewAdxContainer = Utils.findRequiredViewAsType(source, R.id.view_adx_container, "field 'viewAdxContainer'", LinearLayout.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.row_banner_thumbnail, "field 'bannerImage'", ImageView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.row_banner_title, "field 'bannerTitle'", TextView.class);
    target.bannerPrice = Utils.findRequiredViewAsType(source, R.id.row_banner_price, "field 'bannerPrice'", TextView.class);
    target.bannerDescription = Utils.findRequiredViewAsType(source, R.id.row_banner_description, "field 'bannerDescription'", TextView.class);
    target.bannerBrand = Utils.findRequiredViewAsType(source, R.id.row_banner_brand, "field 'bannerBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    // The target is nulled right below, and that is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNativeContainer = null;
    target.viewAdxContainer = null;
    target.bannerImage = null;
    target.bannerTitle = null;
    target.bannerPrice = null;
    target.bannerDescription = null;
    target.bannerBrand = null;
  }
}
