/*
 * Connects MyCoinsFragment's three annotated view fields to views in its layout and routes clicks
 * on the my_coins_ads view to goToMyAds. The ads view is kept in a field so unbind can remove its
 * click listener. Unbind clears everything and may be called only once.
 */
package com.oblera.scm.nextgenapp.premium.coins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class MyCoinsFragment_ViewBinding implements Unbinder {
  private MyCoinsFragment target;

  private View myCoinsAdsView;

  @UiThread
  public MyCoinsFragment_ViewBinding(final MyCoinsFragment target, View source) {
    this.target = target;

    target.myCoins = Utils.findRequiredViewAsType(source, R.id.my_coins, "field 'myCoins'", TextView.class);
    target.buyMoreCoins = Utils.findRequiredViewAsType(source, R.id.buy_more_coins, "field 'buyMoreCoins'", Button.class);
    target.transactionsList = Utils.findRequiredViewAsType(source, R.id.transactions_list, "field 'transactionsList'", RecyclerView.class);
    // The description names the bound method so a missing view is reported against it.
    View view = Utils.findRequiredView(source, R.id.my_coins_ads, "method 'goToMyAds'");
    myCoinsAdsView = view;
    // The debouncing listener filters out rapid repeat clicks, so one tap opens MyAdsActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyAds();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoinsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCoins = null;
    target.buyMoreCoins = null;
    target.transactionsList = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    myCoinsAdsView.setOnClickListener(null);
    myCoinsAdsView = null;
  }
}
