package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.ItemDataUi;

import io.reactivex.Observable;

/**
 * The item a conversation is about; fails with NoAdException when the item no longer exists.
 */
public interface GetItemInfoInterface {

    Observable<ItemDataUi> getItemInfo(String itemId);
}
