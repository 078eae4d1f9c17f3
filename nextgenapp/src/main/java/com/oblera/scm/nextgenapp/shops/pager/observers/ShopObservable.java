/*
 * Holds the latest shop detail and pushes it to every subscribed observer, in subscription order,
 * each time updateShopDetailViewModel is called. An observer that subscribes after an update gets
 * nothing until the next one.
 */
package com.oblera.scm.nextgenapp.shops.pager.observers;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopObservable {
  private List<ShopObserver> observers = new ArrayList<>();
  private ShopDetailViewModel shopDetailViewModel;

  public void subscribe(ShopObserver observer) {
    observers.add(observer);
  }

  public void unSubscribe(ShopObserver observer) {
    // Removes only the first match found by equals, so an observer subscribed twice keeps one
    // registration; an unknown observer is ignored.
    int index = observers.indexOf(observer);
    if (index >= 0) { observers.remove(index); }
  }

  private void notifyObservers() {
    for (ShopObserver observer : observers) {
      observer.update(shopDetailViewModel);
    }
  }

  public void updateShopDetailViewModel(ShopDetailViewModel shopDetailViewModel) {
    this.shopDetailViewModel = shopDetailViewModel;
    notifyObservers();
  }
}
