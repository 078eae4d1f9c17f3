/*
 * Holds the root regions as a forest of RegionNode trees, plus the "all_label" text, and moves
 * both through JSON and Android parcels. findActualRegionNode matches an Identifier's key/value
 * pairs level by level. The first pair is checked against the roots here and the rest is passed
 * down through RegionNode.find. findRegion turns the matched node into a RegionPathApiModel
 * holding the chain from its root down to that node.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public class RegionTreeApiModel
        implements
        DataModel {

    /**
     * Root nodes; empty when built by the no-argument constructor, and null when JSON omits
     * "locations".
     */
    @JsonIgnore
    private final RegionNode[] regionNode;
    @JsonIgnore
    public final String allLabel;

    public static final String PERSISTENT_ID = "region_data";

    @JsonIgnore
    public RegionNode[] getLocations() {
        return this.regionNode;
    }

    @JsonCreator
    public RegionTreeApiModel(@JsonProperty("locations") RegionNode[] locations, @JsonProperty(value="all_label",required=false) String all_label) {
        this.regionNode = locations;
        this.allLabel = all_label;
    }

    public RegionTreeApiModel() {
        this.regionNode = new RegionNode[0];
        this.allLabel = "";
    }

    public RegionPathApiModel findRegion(Identifier regionId) {
        RegionNode regionNode = findActualRegionNode(regionId);
        return regionNode != null ? new RegionPathApiModel(regionNode) : null;
    }

    /**
     * The identifier's lists are copied, so removing the matched first pair leaves the caller's
     * identifier intact. For keys [a, b] and values [1, 2], the root with key a and code 1 is
     * found, and b=2 is then looked up below it. Only the first root matching both code and key is
     * searched, and null is returned when the deeper pairs fail there.
     */
    public RegionNode findActualRegionNode(final Identifier regionId) {
        RegionNode regionNode = null;

        if (regionId != null && !regionId.isEmpty() && this.regionNode != null) {
            List<String> identifierKeys = new ArrayList<>(regionId.keys);
            List<String> identifierValues = new ArrayList<>(regionId.values);

            for (RegionNode region : this.regionNode) {
                if (identifierValues.get(0).compareTo(region.code) == 0 && identifierKeys.get(0).compareTo(region.key) == 0) {
                    if (identifierKeys.size() == 1) {
                        regionNode = region;
                    }
                    else {
                        identifierKeys.remove(0);
                        identifierValues.remove(0);
                        regionNode = region.find(identifierKeys, identifierValues);
                    }
                    break;
                }
            }
        }
        return regionNode != null ? regionNode : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the array first and then the label, the same order the Parcel constructor reads
        // them back.
        new ParcelWriter(dest, flags)
                .writeParcelableArray(this.regionNode)
                .writeString(this.allLabel);
    }

    public static Parcelable.Creator<RegionTreeApiModel> CREATOR
            = new Parcelable.Creator<RegionTreeApiModel>() {

        @Override
        public RegionTreeApiModel createFromParcel(Parcel source) {
            return new RegionTreeApiModel(source);
        }

        @Override
        public RegionTreeApiModel[] newArray(int size) {
            return new RegionTreeApiModel[size];
        }
    };

    private RegionTreeApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        this.regionNode = parcelReader.readParcelableArray(RegionNode.class);
        this.allLabel = parcelReader.readString();
    }
}
