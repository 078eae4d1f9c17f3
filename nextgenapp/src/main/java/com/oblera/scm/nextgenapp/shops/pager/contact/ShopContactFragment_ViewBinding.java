/*
 * Connects the fragment's RecyclerView and ProgressBar fields to views in its inflated layout, and
 * clears those fields again on unbind.
 */
package com.oblera.scm.nextgenapp.shops.pager.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ShopContactFragment_ViewBinding implements Unbinder {
  private ShopContactFragment target;

  @UiThread
  public ShopContactFragment_ViewBinding(ShopContactFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view is of another type.
    target.recyclerContact = Utils.findRequiredViewAsType(source, R.id.recycler_contact, "field 'recyclerContact'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_item, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopContactFragment target = this.target;
    // A second unbind throws because the first one cleared the target; nulling the fields lets the
    // fragment drop its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContact = null;
    target.progress = null;
  }
}
