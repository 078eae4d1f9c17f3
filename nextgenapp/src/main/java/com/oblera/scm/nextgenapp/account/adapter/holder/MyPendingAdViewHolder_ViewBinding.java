/*
 * Binds and later clears the two views of a MyPendingAdViewHolder. The constructor looks up the
 * image and the title by id inside the given source view and writes them into the holder's fields.
 * unbind nulls those fields and drops its reference to the holder.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class MyPendingAdViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and sets it to null; that null is how a second unbind
   * is detected.
   */
  private MyPendingAdViewHolder target;

  @UiThread
  public MyPendingAdViewHolder_ViewBinding(MyPendingAdViewHolder target, View source) {
    this.target = target;

    // Each required view throws if the id is missing or has a different type. The quoted field
    // name is used in that error.
    target.adPicture = Utils.findRequiredViewAsType(source, R.id.ad_picture, "field 'adPicture'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPendingAdViewHolder target = this.target;
    // Calling unbind twice throws an exception, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPicture = null;
    target.title = null;
  }
}
