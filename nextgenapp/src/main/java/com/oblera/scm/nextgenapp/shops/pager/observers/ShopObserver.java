/*
 * Callback contract for ShopObservable: receives the shop detail each time it is updated.
 */
package com.oblera.scm.nextgenapp.shops.pager.observers;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;

public interface ShopObserver {
  void update(ShopDetailViewModel shopDetailViewModel);
}
