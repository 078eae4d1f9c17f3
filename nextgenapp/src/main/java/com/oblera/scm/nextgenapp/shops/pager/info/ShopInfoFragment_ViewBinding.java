/*
 * Connects the fragment's TextView and ProgressBar fields to views in its inflated layout, and
 * nulls them on unbind.
 */
package com.oblera.scm.nextgenapp.shops.pager.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  @UiThread
  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.textShopInfo = Utils.findRequiredViewAsType(source, R.id.text_shop_info, "field 'textShopInfo'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_item, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoFragment target = this.target;
    // Calling unbind twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShopInfo = null;
    target.progress = null;
  }
}
