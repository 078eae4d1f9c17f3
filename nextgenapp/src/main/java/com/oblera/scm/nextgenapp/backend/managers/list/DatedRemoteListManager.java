/*
 * Ad list that marks each ad as new when it was listed after the search's last-viewed time. The
 * flag is recomputed every time an item is read, and the time is taken from the search parameters
 * whenever they are replaced.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;

public class DatedRemoteListManager extends RemoteAdListManager {

    private long mLastViewedTime;

    public DatedRemoteListManager(TrafficManager trafficManager) {
        super(trafficManager);
    }

    public DatedRemoteListManager(TrafficManager trafficManager,
            int pageSize) {
        super(trafficManager, pageSize);
    }

    @Override
    public ListItem<AdDetailsApiModel> getIndex(int index, boolean triggerPrefetch) {
        ListItem<AdDetailsApiModel> item = super.getIndex(index, triggerPrefetch);
        // Strictly later only: an ad whose list time equals the last-viewed time is not marked
        // new.
        item.getModel().ad.isNew = mLastViewedTime < item.getModel().ad.listTime.value;
        return item;
    }

    @Override
    public void setSearchParameters(SearchParametersContainer parameters) {
        super.setSearchParameters(parameters);
        // Read after the base call, which stores the new parameters and clears the list for a new
        // first-page fetch.
        mLastViewedTime = getSearchParameters().getLastViewedTime();
    }
}
