/*
 * Bundles a search's parameters, a reported item count and a list of ad detail models into one bus
 * message that does not implement Message. The constructor takes them in the order count,
 * parameters, ads, which differs from the field order, and the getters return the stored
 * references without copying.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;

import java.util.List;

/**
 * Carries the ads retrieved for a search together with its parameters and item count.
 */
public class RemoteAdsResponseMessage {
    private SearchParametersContainer searchParametersContainer;
    /**
     * Passed in separately from the ads, so it need not equal ads.size().
     */
    private int itemsNumber;
    private List<AdDetailsApiModel> ads;

    public RemoteAdsResponseMessage(int items, SearchParametersContainer spc, List<AdDetailsApiModel> ads) {
        this.searchParametersContainer = spc;
        this.itemsNumber = items;
        this.ads = ads;
    }

    public SearchParametersContainer getSearchParametersContainer() {
        return searchParametersContainer;
    }

    public int getItemsNumber() {
        return itemsNumber;
    }

    public List<AdDetailsApiModel> getAds() {
        return ads;
    }
}
