package com.oblera.domain.messaging;

import java.util.List;

import io.reactivex.Observable;

/**
 * The app's ads, for the item shown with a conversation: the app hands one in through the
 * locator's createAdsProvider().
 */
public interface AdProvider<T extends ItemDataUi> {

    /**
     * The ads of the given ids that still exist, in one list.
     */
    Observable<List<T>> provideAdsFromList(List<String> idList);
}
