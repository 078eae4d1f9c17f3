/*
 * Binds and later clears four views of a MyUnpaidAdViewHolder. The constructor finds the image,
 * title, price and bump button by id inside the source view and writes them into the holder's
 * fields. unbind nulls all four fields and drops its reference to the holder, in the same pattern
 * as the pending-ad binding.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class MyUnpaidAdViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and sets it to null.
   */
  private MyUnpaidAdViewHolder target;

  @UiThread
  public MyUnpaidAdViewHolder_ViewBinding(MyUnpaidAdViewHolder target, View source) {
    this.target = target;

    // Each required view throws if the id is missing or has a different type. The quoted field
    // name is used in that error.
    target.adPicture = Utils.findRequiredViewAsType(source, R.id.ad_picture, "field 'adPicture'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // Only the Button is stored here; no click listener is attached to it in this class.
    target.actionBump = Utils.findRequiredViewAsType(source, R.id.my_ads_action_bump_button, "field 'actionBump'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnpaidAdViewHolder target = this.target;
    // Calling unbind twice throws an exception, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPicture = null;
    target.title = null;
    target.price = null;
    target.actionBump = null;
  }
}
