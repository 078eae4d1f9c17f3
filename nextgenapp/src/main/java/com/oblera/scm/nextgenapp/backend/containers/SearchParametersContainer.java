/*
 * Holds one search's terms (free text, coordinates, region, category, filter map, listing ids,
 * account id) and turns them into the sorted query map sent to the server, a display label, a
 * storage JSON string or a Parcel. Setters raise mSearchTermsUpdated, and getQueryStringMap lowers
 * it after building the map. Storage goes through SearchParametersStorage, which keeps region and
 * category only as ids; fromStorageJson resolves them back through the DAO trees. equals and
 * hashCode ignore the sort filter, accountId, timestamps, counters, dbId and page number, so
 * searches differing only in ordering are equal.
 */
package com.oblera.scm.nextgenapp.backend.containers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.managers.SearchParameterManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.CountersModel;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.FilterDescription;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SearchParametersContainer extends ParametersContainer {

    /**
     * Sentinel written to the Parcel in place of a null accountId and mapped back to null when
     * read.
     */
    private static final int UNDEFINED = -1;
    private static final String TAG = "SearchParametersContainer";
    public static final String SORTING_KEY = "sort";
    public static final String SORTING_PROXIMITY = "proximity";
    /**
     * Kept only in memory: it is not part of the storage JSON, the Parcel, equals or hashCode.
     */
    private long dbId;
    /**
     * Raised by the search-term setters, loadDefaultValues and resetOnlyFilters, and lowered at
     * the end of getQueryStringMap, so it tells whether terms changed since the last query map was
     * built.
     */
    private boolean mSearchTermsUpdated = false;
    private String mTextSearch;
    private Coordinate mLocationCoordinates;
    private RegionPathApiModel mRegion;
    private DbCategoryNode mCategory;
    /**
     * Maps each filter key to a value, with the SORTING_KEY entry handled apart: it is dropped
     * from storage JSON and from equals and hashCode, and it decides whether coordinates go into
     * the query.
     */
    private Map<String, ParameterValue> mFilterParameters;
    private CountersModel mCounters;
    private List<String> mAdListingIds;
    private Integer accountId;
    // Internal data
    private Long mCreationTime;
    /**
     * Null means never viewed, and getLastViewedTime then reports 0; when set, it is sent as
     * count_newer_than.
     */
    private Long mLastViewedTime;
    @JsonIgnore private int mPageNumber = 0;

    /**
     * Starts from loadDefaultValues, so the text is empty, the filters are an empty HashMap and
     * the counters object exists.
     */
    public SearchParametersContainer() {
        loadDefaultValues();
    }

    /**
     * A null map keeps the empty HashMap from the defaults; a non-null one is stored as given, so
     * later changes through either reference are shared.
     */
    public SearchParametersContainer(Map<String, ParameterValue> parameters) {
        loadDefaultValues();
        if (parameters != null) {
            mFilterParameters = parameters;
        }
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public String getTextSearch() {
        this.mSearchTermsUpdated = true;
        return mTextSearch;
    }

    public void setTextSearch(String textSearch) {
        this.mSearchTermsUpdated = true;
        mTextSearch = textSearch;
    }

    public Coordinate getLocationCoordinates() {
        return mLocationCoordinates;
    }

    public void setLocationCoordinates(Coordinate mLocationCoordinates) {
        this.mSearchTermsUpdated = true;
        this.mLocationCoordinates = mLocationCoordinates;
    }

    public RegionPathApiModel getRegion() {
        return mRegion;
    }

    public void setRegion(RegionPathApiModel region) {
        this.mRegion = region;
        this.mSearchTermsUpdated = true;
    }

    public DbCategoryNode getCategory() {
        return mCategory;
    }

    public void setCategory(DbCategoryNode category) {
        this.mCategory = category;
        this.mSearchTermsUpdated = true;
    }

    public void setAccountId(int id) {
        this.accountId = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public List<String> getAdListingId() {
        return mAdListingIds;
    }

    public void setAdListingId(List<String> adListingIds) {
        this.mAdListingIds = adListingIds;
    }

    public Map<String, ParameterValue> getFilterParameters() {
        return mFilterParameters;
    }

    public void setFilterParameters(Map<String, ParameterValue> filterParameters) {
        this.mFilterParameters = filterParameters;
        this.mSearchTermsUpdated = true;
    }

    /**
     * Builds a SearchParametersStorage snapshot and serialises it with the shared JsonMapper,
     * returning null if Jackson cannot write it.
     */
    public String toStorageJson() {
        SearchParametersStorage searchParametersStorage = new SearchParametersStorage();

        // The first save also stamps the creation time on this container, so later saves keep the
        // same value.
        if (mCreationTime == null) mCreationTime = new Date().getTime();

        // Only ids are stored: the category node as its id string and the region as its
        // Identifier. fromStorageJson looks the live objects up again.
        if (mCategory != null) searchParametersStorage.category = mCategory.getId();

        if (mRegion != null) searchParametersStorage.region = mRegion.getIdentifier();

        searchParametersStorage.locationCoordinates = mLocationCoordinates;
        searchParametersStorage.textSearch = mTextSearch;
        searchParametersStorage.adListingIds = mAdListingIds;

        // Filters are copied into the storage TreeMap minus the sort entry, so {sort, price} is
        // saved as {price}; the container's own map is left unchanged.
        if (mFilterParameters != null) {
            searchParametersStorage.parameters.putAll(mFilterParameters);
            searchParametersStorage.parameters.remove(SORTING_KEY);
        }

        searchParametersStorage.lastViewedTime = mLastViewedTime;
        searchParametersStorage.creationTime = mCreationTime;

        String json;
        JsonMapper jsonMapper = JsonMapper.getInstance();
        try {
            json = jsonMapper.writeValueAsString(searchParametersStorage);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "Error converting query string to json", e);
            json = null;
        }

        return json;
    }

    /**
     * Rebuilds a container through its setters, resolving region and category against the DAO
     * trees. Any IOException, which includes Jackson parse errors, yields null rather than a
     * partial object.
     */
    public static SearchParametersContainer fromStorageJson(String json) {
        SearchParametersContainer searchParametersContainer = null;
        SearchParametersStorage searchParametersStorage;
        try {
            JsonMapper jsonMapper = JsonMapper.getInstance();
            searchParametersStorage = jsonMapper.readValue(json, SearchParametersStorage.class);
            searchParametersContainer = new SearchParametersContainer();

            if (searchParametersStorage.region != null) {
                searchParametersContainer.setRegion(M.getDaoManager().getRegionTree().findRegion(searchParametersStorage.region));
            }

            if (!TextUtils.isEmpty(searchParametersStorage.category)) {
                // Empty or null category ids are skipped, leaving the category null as set by the
                // defaults.
                DbCategoryNode category = M.getDaoManager().getCategoryTree("category_data").getNode(searchParametersStorage.category);
                searchParametersContainer.setCategory(category);
            }

            // An empty stored list is not applied, so the listing ids stay null as after
            // loadDefaultValues.
            if (searchParametersStorage.adListingIds != null && searchParametersStorage.adListingIds.size() > 0)
                searchParametersContainer.setAdListingId(searchParametersStorage.adListingIds);

            searchParametersContainer.setLocationCoordinates(searchParametersStorage.locationCoordinates);
            // The stored TreeMap becomes the filter map, so a loaded container has sorted filter
            // keys and, for JSON written by toStorageJson, no sort entry.
            searchParametersContainer.setFilterParameters(searchParametersStorage.parameters);
            searchParametersContainer.setTextSearch(searchParametersStorage.textSearch);
            searchParametersContainer.setLastViewedTime(searchParametersStorage.lastViewedTime);
            searchParametersContainer.setCreationTime(searchParametersStorage.creationTime);
        } catch (IOException e) {
            searchParametersContainer = null;
        }

        return searchParametersContainer;
    }

    /**
     * This method converts all the container information to a query string map that can be sent to
     * the server to obtain results
     *
     * @return the map
     */
    @Override
    public TreeMap<String, List<String>> getQueryStringMap() {
        // Keys are added in a fixed order: region, category, account, id, q, count_newer_than,
        // coordinates, then filters. A later put replaces an earlier one, so a filter sharing a
        // key with a region or category part wins.
        TreeMap<String, List<String>> treeMap = new TreeMap<>();

        if (mRegion != null) {
            // The region Identifier holds parallel key and value lists, and each index becomes one
            // single-value entry; keys [a, b] with values [x, y] give a=[x] and b=[y].
            for (int i = 0; i < mRegion.getIdentifier().keys.size(); i++) {
                treeMap.put(mRegion.getIdentifier().keys.get(i), Utils.value(new String[]{mRegion.getIdentifier().values.get(i)}));
            }
        }

        // The category path string is parsed into the same parallel key/value form as the region.
        if (mCategory != null && mCategory.getPath() != null) {
            Identifier categoryIdentifier = new Identifier(mCategory.getPath());
            for (int i = 0; i < categoryIdentifier.keys.size(); i++) {
                treeMap.put(categoryIdentifier.keys.get(i), Utils.value(new String[]{categoryIdentifier.values.get(i)}));
            }
        }

        if (accountId != null)
            treeMap.put("account", Utils.value(new String[]{accountId.toString()}));

        // The listing id list itself is placed in the map as the value of id.
        if (mAdListingIds != null && mAdListingIds.size() > 0)
            treeMap.put("id", mAdListingIds);

        if (!TextUtils.isEmpty(mTextSearch))
            treeMap.put("q", Utils.value(new String[]{mTextSearch}));

        if (mLastViewedTime != null)
            treeMap.put("count_newer_than", Utils.value(new String[]{mLastViewedTime + ""}));

        if (mFilterParameters != null) {

            // Proximity sorting needs a position. With coordinates it adds latitude and longitude
            // entries; without them it deletes the sort entry from this container's own filters,
            // not just from the query.
            if (mFilterParameters.containsKey(SORTING_KEY)
                    && mFilterParameters.get(SORTING_KEY).toParameter().equals(Utils.value(new String[]{SORTING_PROXIMITY}))) {

                if (mLocationCoordinates != null) {
                    double latitude = mLocationCoordinates.latitude;
                    double longitude = mLocationCoordinates.longitude;
                    treeMap.put("latitude", Utils.value(new String[]{Double.toString(latitude)}));
                    treeMap.put("longitude", Utils.value(new String[]{Double.toString(longitude)}));
                } else {
                    // If mLocationCoordinates is not set, we can't send latitude/longitude
                    // to the server, so we have to remove it
                    mFilterParameters.remove(SORTING_KEY);
                }
            }
            // Filters are copied after the sort check, so a removed sort entry is not sent;
            // entries with null values are left out.
            for (Map.Entry<String, ParameterValue> entry : mFilterParameters.entrySet()) {
                if (entry.getValue() != null) {
                    treeMap.put(entry.getKey(), entry.getValue().toParameter());
                }
            }
        }

        // Building the map counts as consuming the current terms.
        this.mSearchTermsUpdated = false;
        return treeMap;
    }

    @Override
    public void loadDefaultValues() {
        // Resets search terms only; location coordinates, accountId, dbId, creation time and page
        // number keep their values, while the counters are replaced with a new object.
        mRegion = null;
        mCategory = null;
        mAdListingIds = null;
        mTextSearch = "";
        mFilterParameters = new HashMap<>();
        this.mSearchTermsUpdated = true;
        mCounters = new CountersModel();
        mLastViewedTime = null;
    }

    /**
     * Set default filter parameters if  @param showDefaultFilters is true, otherwise set filters with empty key collection
     */
    public void resetOnlyFilters(boolean showDefaultFilters) {
        // Falls back to an empty HashMap when defaults are not wanted or the config has none.
        Map<String, ParameterValue> defaultFilters = ConfigContainer.getConfig().getDefaultFilters();
        if (showDefaultFilters && defaultFilters != null) {
            mFilterParameters = defaultFilters;
        } else {
            mFilterParameters = new HashMap<>();
        }
        this.mSearchTermsUpdated = true;
    }

    public void resetRegionFilters(FilterDescription filterDescription) {
        if (filterDescription == null)
            return;

        // A SearchParameterManager is built from the current region, category and filters to
        // obtain each parameter's definition, and every filter whose definition is location-based
        // is removed. A null description leaves the filters untouched.
        SearchParameterManager stateManager = new SearchParameterManager(filterDescription, getRegion(), getCategory(), getFilterParameters());
        for (ParameterState parameterState : stateManager.getState().values()) {
            if (parameterState.getDefinition().isBasedOnLocation())
                mFilterParameters.remove(parameterState.getDefinition().key);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof SearchParametersContainer))
            return false;
        SearchParametersContainer that = (SearchParametersContainer) object;

        if (mCategory != null ? !mCategory.equals(that.mCategory) : that.mCategory != null)
            return false;

        // Both filter maps are copied into fresh HashMaps before the sort entry is removed, so
        // neither container is changed and a null map compares like an empty one; {sort=x} equals
        // {}.
        Map<String, ParameterValue> thatParameterValueMap = new HashMap<>();
        Map<String, ParameterValue> thisParameterValueMap = new HashMap<>();
        if (that.mFilterParameters != null) {
            thatParameterValueMap.putAll(that.mFilterParameters);
            thatParameterValueMap.remove(SORTING_KEY);
        }
        if (mFilterParameters != null) {
            thisParameterValueMap.putAll(mFilterParameters);
            thisParameterValueMap.remove(SORTING_KEY);
        }

        if (!thisParameterValueMap.equals(thatParameterValueMap))
            return false;

        if (mLocationCoordinates != null ? !mLocationCoordinates.equals(that.mLocationCoordinates) : that.mLocationCoordinates != null)
            return false;

        if (mRegion != null ? !mRegion.equals(that.mRegion) : that.mRegion != null)
            return false;

        if (mTextSearch != null ? !mTextSearch.equals(that.mTextSearch) : that.mTextSearch != null)
            return false;

        if (mAdListingIds != null ? !mAdListingIds.equals(that.mAdListingIds) : that.mAdListingIds != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Like equals, excludes sorting from the filter map and ignores accountId.
        int result = mTextSearch != null ? mTextSearch.hashCode() : 0;
        result = 31 * result + (mLocationCoordinates != null ? mLocationCoordinates.hashCode() : 0);
        result = 31 * result + (mRegion != null ? mRegion.hashCode() : 0);
        result = 31 * result + (mCategory != null ? mCategory.hashCode() : 0);
        // A null filter map hashes the same as an empty one, matching equals.
        Map<String, ParameterValue> hashParameterValueMap = new HashMap<>();
        if (mFilterParameters != null) {
            hashParameterValueMap.putAll(mFilterParameters);
            hashParameterValueMap.remove(SORTING_KEY);
        }
        result = 31 * result + hashParameterValueMap.hashCode();
        result = 31 * result + (mAdListingIds != null ? mAdListingIds.hashCode() : 0);
        return result;
    }

    @Override
    public String getLabel(Context context) {
        // Joins the parts with comma-space: optional text, the category label or the
        // all-categories string, the region label or the whole-country string, then the filter
        // count.
        StringBuilder sb = new StringBuilder();
        List<String> strings = new ArrayList<>();

        if (!TextUtils.isEmpty(mTextSearch)) {
            strings.add(mTextSearch);
        }

        if (mCategory != null) {
            strings.add(mCategory.getLabel());
        } else {
            // All categories
            strings.add(context.getString(R.string.action_search_all_categories));
        }

        if (mRegion != null) {
            strings.add(mRegion.getLabel());
        } else {
            // Whole country
            strings.add(context.getString(R.string.action_search_whole_country));
        }

        // The count includes the sort entry, unlike equals. Two filters give "2 " plus the plural
        // filters label, while one uses the singular label.
        if (!mFilterParameters.isEmpty()) {
            strings.add(mFilterParameters.size() + " " + (mFilterParameters.size() == 1 ? context.getResources().getString(R.string.filter_label) : context.getResources().getString(R.string.filters_label)));
        }

        if (!strings.isEmpty()) {
            sb.append(strings.get(0));
            for (int i = 1; i < strings.size(); i++)
                sb.append(", ").append(strings.get(i));
        }

        return sb.toString();
    }

	/* Parcelable implementation */

    public static Parcelable.Creator<SearchParametersContainer> CREATOR = new Parcelable.Creator<SearchParametersContainer>() {
        @Override
        public SearchParametersContainer createFromParcel(Parcel in) {
            return new SearchParametersContainer(in);
        }

        @Override
        public SearchParametersContainer[] newArray(int size) {
            return new SearchParametersContainer[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, and changing one side without
     * the other shifts every later value. loadDefaultValues is not run here, so counters and times
     * stay null and dbId stays 0.
     */
    private SearchParametersContainer(Parcel in) {
        ParcelReader reader = new ParcelReader(in);

        mTextSearch = reader.readString();
        mLocationCoordinates = reader.readParcelable(Coordinate.class);
        mRegion = reader.readParcelable(RegionPathApiModel.class);

        // Only the category id travels in the Parcel; the node is looked up again in the
        // category_data tree.
        mCategory = M.getDaoManager().getCategoryTree("category_data").getNode(reader.readString());

        mFilterParameters = reader.readInheritedParcelableMap(ParameterValue.CREATOR);

        mAdListingIds = reader.readStringList();

        // UNDEFINED marks a container that had no account id.
        int parcelledAccountId = reader.readInt();
        accountId = parcelledAccountId != UNDEFINED ? parcelledAccountId : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only text, coordinates, region, category id, filters, listing ids and account id;
     * times, counters, dbId and page number are not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A missing category is written as null and a missing accountId as UNDEFINED.
        new ParcelWriter(dest, flags)
                .writeString(mTextSearch)
                .writeParcelable(mLocationCoordinates)
                .writeParcelable(mRegion)
                .writeString(mCategory != null ? mCategory.getId() : null)
                .writeParcelableMap(mFilterParameters)
                .writeStringList(mAdListingIds)
                .writeInt(accountId != null ? accountId : UNDEFINED);
    }

	/*
		Internal data
	 */

    public long getCreationTime() {
        return mCreationTime;
    }

    public void setCreationTime(Long creationTime) {
        this.mCreationTime = creationTime;
    }

    public long getLastViewedTime() {
        return mLastViewedTime != null ? mLastViewedTime : 0;
    }

    public void setLastViewedTime(Long lastViewedTime) {
        this.mLastViewedTime = lastViewedTime;
    }

    public CountersModel getCounters() {
        return mCounters;
    }

    public void setCounters(CountersModel counters) {
        this.mCounters = counters;
    }

    @JsonIgnore
    public int getPageNumber() {
        return mPageNumber;
    }

    @JsonIgnore
    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }
}
