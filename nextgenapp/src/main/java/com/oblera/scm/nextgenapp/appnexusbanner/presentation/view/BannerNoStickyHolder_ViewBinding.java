/*
 * Binds the holder's AppNexusBannerView by id and nulls it on unbind. The lookup is required and
 * typed, so a missing or mistyped view fails at bind time. A second unbind throws
 * IllegalStateException.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class BannerNoStickyHolder_ViewBinding implements Unbinder {
  private BannerNoStickyHolder target;

  @UiThread
  public BannerNoStickyHolder_ViewBinding(BannerNoStickyHolder target, View source) {
    this.target = target;

    target.appNexusBannerView = Utils.findRequiredViewAsType(source, R.id.appnexus_banner_view, "field 'appNexusBannerView'", AppNexusBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerNoStickyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNexusBannerView = null;
  }
}
