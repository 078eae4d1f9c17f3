/*
 * Fragment base type that a host can pass a ShopObservable to, so each page subscribes itself to
 * shop detail updates.
 */
package com.oblera.scm.nextgenapp.shops.pager.observers;

import com.oblera.scm.nextgenapp.common.BaseFragment;

public abstract class SubscribeBaseFragment extends BaseFragment {
  public abstract void onSubscribe(ShopObservable shopObservable);
}
