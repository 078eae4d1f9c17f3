/*
 * Holds one page of search results: listed ads, optional gallery and pole ads, proximity slices, a
 * next-page token, named counters and the config etag. It also holds the sorting in use. Sorting
 * is kept as an enum and exchanged with JSON as a string through the "sorting" getter and setter.
 * writeToParcel and the Parcel constructor move a fixed subset of the fields in one shared order.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.ProximitySlice;
import com.oblera.scm.nextgenapp.models.types.SearchResultSortingType;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchResultApiModel
        implements
        DataModel {

    public static String ALL_COUNTER = "all";
    public static String NEW_COUNTER = "new";

    /**
     * Not mapped to JSON directly; the "sorting" accessors below convert between this enum and its
     * string id.
     */
    @JsonIgnore
    public SearchResultSortingType sorting = SearchResultSortingType.DEFAULT_SORTING_TYPE;

    @JsonProperty("list_ads")
    public List<AdDetailsApiModel> ads;

    @JsonProperty(required = false, value = "gallery")
    public List<AdDetailsApiModel> gallery;

    /**
     * Stays true when the JSON has no "advertisement" field.
     */
    @JsonProperty(required = false, value = "advertisement")
    public boolean advertisement = true;

    @JsonProperty("pole_ads")
    public List<AdDetailsApiModel> poleads;

    @JsonProperty("proximity_slices")
    public List<ProximitySlice> proximitySlices;

    @JsonProperty("next_page")
    public String nextPage;

    @JsonProperty("counter_map")
    public Map<String, Integer> counters;

    @JsonProperty("config_etag")
    public String configEtag;

    /**
     * Passes the raw etag, together with the API version from ConfigContainer's current config, to
     * Utils.normalizeEtag.
     */
    @JsonIgnore
    public String getNormalizedConfigEtag() {
        return Utils.normalizeEtag(configEtag, ConfigContainer.getConfig().getApiVersion());
    }

    /**
     * Starts with an empty slice list, so an object built from JSON without "proximity_slices"
     * still has a non-null list.
     */
    public SearchResultApiModel() {
        this.proximitySlices = new ArrayList<>();
    }

    @JsonProperty("sorting")
    public String getSortingValueAsString() {
        return sorting.getId();
    }

    @JsonProperty("sorting")
    public void setSortingValueAsString(String value) {
        this.sorting = SearchResultSortingType.getType(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sorting, ads, slices, next page, counters, etag and the advertisement flag in the
     * order the Parcel constructor reads them. gallery and poleads are not written, so they are
     * null after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeEnum(this.sorting)
                .writeParcelableList(this.ads)
                .writeParcelableList(this.proximitySlices)
                .writeString(this.nextPage)
                .writeIntMap(this.counters)
                .writeString(this.configEtag)
                .writeBoolean(this.advertisement);
    }

    public static Parcelable.Creator<SearchResultApiModel> CREATOR
            = new Parcelable.Creator<SearchResultApiModel>() {

        @Override
        public SearchResultApiModel createFromParcel(Parcel source) {
            return new SearchResultApiModel(source);
        }

        @Override
        public SearchResultApiModel[] newArray(int size) {
            return new SearchResultApiModel[size];
        }
    };

    private SearchResultApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        this.sorting = parcelReader.readEnum(SearchResultSortingType.class);
        this.ads = parcelReader.readParcelableList(AdDetailsApiModel.CREATOR);
        this.proximitySlices = parcelReader.readParcelableList(ProximitySlice.CREATOR);
        this.nextPage = parcelReader.readString();
        this.counters = parcelReader.readIntMap();
        this.configEtag = parcelReader.readString();
        this.advertisement = parcelReader.readBoolean();
    }
}
