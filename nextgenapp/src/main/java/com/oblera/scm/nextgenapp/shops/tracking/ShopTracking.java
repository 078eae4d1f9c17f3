/*
 * Publishes a tracking event for a shop detail on the app message bus.
 */
package com.oblera.scm.nextgenapp.shops.tracking;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.ShopUtils;

public class ShopTracking {

    /**
     * The region path and category are each copied into the search parameters only when present. A
     * null shop still posts an event, with empty parameters and a null shop.
     */
    public static void track(ShopDetailViewModel shopViewModel, EventType eventType) {
        final SearchParametersContainer searchParametersContainer = new SearchParametersContainer();

        if (shopViewModel != null && shopViewModel.getRegionPath() != null)
            searchParametersContainer.setRegion(shopViewModel.getRegionPath());

        if (shopViewModel != null && shopViewModel.getCategory() != null)
            searchParametersContainer.setCategory(ShopUtils.getCategory(shopViewModel.getCategory()));

        M.getMessageBus().post(new EventBuilder()
                .setEventType(eventType)
                .setShop(shopViewModel)
                .setSearchParametersContainer(searchParametersContainer)
                .build());
    }
}
