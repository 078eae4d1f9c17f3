package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.exceptions.NoAdException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

/**
 * Asks the app's ad provider for one item.
 */
public class GetItemInfo implements GetItemInfoInterface {

    @SuppressWarnings("rawtypes")
    private final AdProvider itemProvider;

    @SuppressWarnings("rawtypes")
    private GetItemInfo(AdProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<ItemDataUi> getItemInfo(String itemId) {
        final Observable<List<? extends ItemDataUi>> items = itemProvider.provideAdsFromList(Collections.singletonList(itemId));
        return items.flatMap(new Function<List<? extends ItemDataUi>, Observable<ItemDataUi>>() {
            @Override
            public Observable<ItemDataUi> apply(List<? extends ItemDataUi> ads) {
                return ads == null || ads.isEmpty() || ads.get(0) == null
                        ? Observable.<ItemDataUi>error(new NoAdException())
                        : Observable.<ItemDataUi>just(ads.get(0));
            }
        });
    }

    public static class Builder {

        @SuppressWarnings("rawtypes")
        private AdProvider itemProvider;

        @SuppressWarnings("rawtypes")
        public Builder withItemProvider(AdProvider itemProvider) {
            this.itemProvider = itemProvider;
            return this;
        }

        public GetItemInfo build() {
            if (itemProvider == null) {
                throw new IllegalStateException("GetItemInfo needs a valid AdProvider to be built");
            }
            return new GetItemInfo(itemProvider);
        }
    }
}
