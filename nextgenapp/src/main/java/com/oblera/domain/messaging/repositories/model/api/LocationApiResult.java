/*
 * Holds a location lookup response: result items under "results" and error text under
 * "error_message". Either may be null, and neither is checked or copied.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationApiResult {

    @SerializedName("error_message")
    private final String errorMessage;
    @SerializedName("results")
    private final List<LocationApiResultItem> resultList;

    public LocationApiResult(List<LocationApiResultItem> locationApiResultItemList, String errorMessage) {
        this.resultList = locationApiResultItemList;
        this.errorMessage = errorMessage;
    }

    public List<LocationApiResultItem> getResults() {
        return resultList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
