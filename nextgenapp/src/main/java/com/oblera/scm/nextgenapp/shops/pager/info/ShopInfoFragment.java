/*
 * Shows a shop's information text once shop details arrive, with a progress bar visible until
 * then. After onSubscribe registers it with a ShopObservable, each update passes the detail's info
 * string to ShopInfoPresenter, whose View callback showShopInformation hides the spinner and shows
 * the text. onDestroy unsubscribes and terminates the presenter.
 */
package com.oblera.scm.nextgenapp.shops.pager.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObservable;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObserver;
import com.oblera.scm.nextgenapp.shops.pager.observers.SubscribeBaseFragment;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;

public class ShopInfoFragment extends SubscribeBaseFragment
    implements ShopInfoPresenter.View, ShopObserver {
  @BindView(R.id.text_shop_info)
  TextView textShopInfo;
  @BindView(R.id.progress_item)
  ProgressBar progress;
  private ShopInfoPresenter presenter;
  private ShopObservable shopObservable;

  public static ShopInfoFragment newInstance() {
    return new ShopInfoFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retains the instance, presenter and subscription across configuration changes.
    setRetainInstance(true);
  }

  @Override protected int getLayoutResID() {
    return R.layout.shops_info_fragment;
  }

  @Override protected void onPreparePresenter() {
    super.onPreparePresenter();
    presenter = new ShopInfoPresenter();
    presenter.setView(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // shopObservable stays null when onSubscribe never ran, so the check avoids unsubscribing from
    // nothing.
    if (shopObservable != null) { shopObservable.unSubscribe(this); }
    presenter.terminate();
  }

  @Override public void update(ShopDetailViewModel shopDetailViewModel) {
    // Only the info text is taken from the detail.
    presenter.renderShopInfo(shopDetailViewModel.getInfo());
  }

  @Override public void onSubscribe(ShopObservable shopObservable) {
    this.shopObservable = shopObservable;
    this.shopObservable.subscribe(this);
  }

  @Override public void showShopInformation(String info) {
    progress.setVisibility(View.GONE);
    textShopInfo.setVisibility(View.VISIBLE);
    // The text is set on every call, so a later update replaces the earlier text.
    textShopInfo.setText(info);
  }
}
