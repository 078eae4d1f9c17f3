/*
 * Binds the three views of ShopAdsFragment. The constructor looks each one up by id in the given
 * root view and assigns it to the matching field, and unbind sets those fields back to null.
 */
package com.oblera.scm.nextgenapp.shops.pager.ads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ShopAdsFragment_ViewBinding implements Unbinder {
  private ShopAdsFragment target;

  @UiThread
  public ShopAdsFragment_ViewBinding(ShopAdsFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or of
    // another type.
    target.textCounter = Utils.findRequiredViewAsType(source, R.id.text_counter, "field 'textCounter'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_item, "field 'progress'", ProgressBar.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.ad_listing_fragment, "field 'frameContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdsFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCounter = null;
    target.progress = null;
    target.frameContainer = null;
  }
}
