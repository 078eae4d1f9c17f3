/*
 * Binds two views of a MyPointsFragment layout, a coins label and a button, into the fragment's
 * fields when constructed, and nulls them again in unbind.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class MyPointsFragment_ViewBinding<T extends MyPointsFragment> implements Unbinder {
  protected T target;

  public MyPointsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife throws when this id is missing from
    // the source view or holds another view type.
    target.myCoins = Utils.findRequiredViewAsType(source, R.id.my_coins, "field 'myCoins'", TextView.class);
    target.myCoinsAds = Utils.findRequiredViewAsType(source, R.id.my_coins_ads, "field 'myCoinsAds'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so only the first call succeeds and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCoins = null;
    target.myCoinsAds = null;

    this.target = null;
  }
}
