/*
 * Connects the four text views of a coin package row to the adapter's row holder by looking each
 * up by id in the row view, and clears them again on unbind. The constructor fills every field
 * before the holder reads any of them, and unbind may run only once per binding.
 */
package com.oblera.scm.nextgenapp.premium.coins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class CoinsPackagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinsPackagesAdapter.ViewHolder target;

  @UiThread
  public CoinsPackagesAdapter$ViewHolder_ViewBinding(CoinsPackagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or is not a TextView,
    // so a broken layout fails when the row is created.
    target.coinPackageTitle = Utils.findRequiredViewAsType(source, R.id.coin_package_title, "field 'coinPackageTitle'", TextView.class);
    target.coinPackageAmount = Utils.findRequiredViewAsType(source, R.id.coin_package_amount, "field 'coinPackageAmount'", TextView.class);
    target.coinPackageDesc = Utils.findRequiredViewAsType(source, R.id.coin_package_desc, "field 'coinPackageDesc'", TextView.class);
    target.coinPackagePrice = Utils.findRequiredViewAsType(source, R.id.coin_package_price, "field 'coinPackagePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled so the clearing below can still
    // reach the holder.
    CoinsPackagesAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.coinPackageTitle = null;
    target.coinPackageAmount = null;
    target.coinPackageDesc = null;
    target.coinPackagePrice = null;
  }
}
