/*
 * Models a node in a tree of locations, each with a key, a code and labels, built by Jackson from
 * nested locations arrays or rebuilt from a parcel. Both setChildren and the parcel constructor
 * set every child's parent link, so getParent and getRoot work after either path. Lookups walk
 * down the tree by matching key and code pairs. The label and coordinate helpers fall back to the
 * first child when a node lacks its own value. Equality depends only on key and code.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

/**
 * Empty or null fields are left out when serialized; key also carries its own non-null rule.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RegionNode implements DataModel {

    @JsonProperty(value = "all_label")
    public String allLabel;

    @JsonProperty(value = "key", required = false)
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
    public String key;

    @JsonProperty(value = "code", required = false)
    public String code;

    /**
     * Filled from the JSON children property as a count; it is separate from the children array,
     * which comes from locations.
     */
    @JsonIgnore
    public int childrenNumber;

    @JsonProperty(value = "children", required = true)
    public void setChildrenNumber(final int children) {
        this.childrenNumber = children;
    }

    @JsonProperty(value = "label", required = true)
    public String label;

    @JsonIgnore
    public RegionNode mParent;

    @JsonIgnore
    public RegionNode[] children;

    @JsonProperty(value = "coordinates", required = false)
    public Coordinate coordinates = null;

    @JsonProperty(value = "link_path", required = false)
    public String linkPath;

    @JsonIgnore
    public Identifier identifier;

    @JsonProperty(value = "filter_value", required = false)
    public void setIdentifier(final Identifier aIdentifier) {
        this.identifier = aIdentifier;
    }

    @JsonIgnore
    public Identifier getIdentifier() {
        return this.identifier;
    }

    /**
     * Gives each node built this way a non-null identifier until filter_value replaces it.
     */
    public RegionNode() {
        identifier = new Identifier();
    }

    @JsonIgnore
    public int getChildrenNumber() {
        return childrenNumber;
    }

    @JsonProperty(value = "locations")
    public RegionNode[] getChildren() {
        return children;
    }

    /**
     * Also points each child's parent at this node, which getParent and getRoot depend on.
     */
    @JsonProperty(value = "locations", required = false)
    public void setChildren(RegionNode[] mChildren) {
        this.children = mChildren;

        if (children != null) {
            for (RegionNode child : children) {
                child.setParent(this);
            }
        }
    }

    @JsonIgnore
    public Coordinate getDeepestCoordinates() {
        Coordinate deeperCoordinates;
        if (children != null && !Utils.isEmpty(children)) {
            deeperCoordinates = children[0].getDeepestCoordinates();
            if (deeperCoordinates != null) {
                return deeperCoordinates;
            }
        }
        deeperCoordinates = coordinates;
        return deeperCoordinates;
    }

    @JsonIgnore
    public String getLabel() {
        return label != null ? label : (children != null && !Utils.isEmpty(children)) ? children[0].getLabel() : null;
    }

    @JsonIgnore
    public String getAllLabel() {
        return allLabel != null ? allLabel : "";
    }

    @JsonIgnore
    public String getKey() {
        return key;
    }

    @JsonIgnore
    public String getZipCodeLabel() {
        return !"zipcode".equals(key) ? label : (children != null && !Utils.isEmpty(children)) ? children[0].getZipCodeLabel() : null;
    }

    @JsonIgnore
    public boolean isZipcodeNode() {
        return key != null && key.equals("zipcode");
    }

    @JsonIgnore
    public RegionNode getParent() {
        return mParent;
    }

    @JsonIgnore
    public void setParent(RegionNode parent) {
        this.mParent = parent;
    }

    @JsonIgnore
    public RegionNode getRoot() {
        return mParent != null ? mParent.getRoot() : this;
    }

    /**
     * Descends one level per key and value pair, matching a child whose key equals the head of
     * aKeys and whose code equals the head of aValues; both lists must be non-empty and of equal
     * length. It removes the matched heads from the caller's own lists as it goes. For keys
     * [region, commune] and values [13, 5], both lists shrink to one entry before the search
     * recurses into the matched region child. Returns null when no child matches at some level.
     */
    public RegionNode find(final List<String> aKeys, final List<String> aValues) {

        for (final RegionNode region : children) {
            if (aValues.get(0).compareTo(region.code) == 0 && aKeys.get(0).compareTo(region.key) == 0) {
                if (aKeys.size() == 1) {
                    return region;
                } else {
                    aKeys.remove(0);
                    aValues.remove(0);
                    return region.find(aKeys, aValues);
                }
            }
        }

        return null;
    }


    /**
     * Two nodes are equal when their code and key match, nulls included; labels, children and
     * parents are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionNode)) return false;
        final RegionNode element = (RegionNode) o;

        if (code != null ? !code.equals(element.code) : element.code != null) return false;
        if (key != null ? !key.equals(element.key) : element.key != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + code.hashCode();
        return result;
    }

    /*
    *
    * Parcelable
    *
    * */
    private RegionNode(Parcel in) {
        // Reads in the same order writeToParcel writes, and restores parent links right after the
        // children array.
        ParcelReader reader = new ParcelReader(in);
        key = reader.readString();
        allLabel = reader.readString();
        code = reader.readString();
        label = reader.readString();
        children = reader.readParcelableArray(RegionNode.class);

        if (children != null) {
            for (RegionNode child : children) {
                child.setParent(this);
            }
        }

        coordinates = reader.readParcelable(Coordinate.class);
        linkPath = reader.readString();
        identifier = reader.readParcelable(Identifier.class);
        childrenNumber = reader.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeString(key)
            .writeString(allLabel)
            .writeString(code)
            .writeString(label)
            .writeParcelableArray(children)
            .writeParcelable(coordinates)
            .writeString(linkPath)
            .writeParcelable(identifier)
            .writeInt(childrenNumber);
    }

    public static Creator<RegionNode> CREATOR = new Creator<RegionNode>() {
        @Override
        public RegionNode createFromParcel(Parcel source) {
            return new RegionNode(source);
        }

        @Override
        public RegionNode[] newArray(int size) {
            return new RegionNode[size];
        }
    };



    /**
     * Makes a deep copy of key, code, label, children, coordinates, link path and identifier. Each
     * copied child's parent is the new copy, while this copy's own parent is the source node's
     * parent. allLabel and childrenNumber are not copied. Identifier stays null when the source's
     * is null, because the no-argument constructor is not run.
     */
    public RegionNode(final RegionNode aRegionNode) {
        this.key = aRegionNode.key;
        this.code = aRegionNode.code;
        this.label = aRegionNode.label;

        if (aRegionNode.children != null) {
            this.children = new RegionNode[aRegionNode.children.length];
            int i = 0;
            for (RegionNode regionNode : aRegionNode.children) {
                this.children[i] = new RegionNode(regionNode);
                this.children[i].mParent = this;
                i++;
            }

        } else {
            this.children = null;
        }

        if (aRegionNode.coordinates != null) {
            this.coordinates = new Coordinate(aRegionNode.coordinates);
        } else {
            this.coordinates = null;
        }

        this.linkPath = aRegionNode.linkPath;

        if (aRegionNode.identifier != null) {
            this.identifier = new Identifier(aRegionNode.identifier);
        } else {
            this.identifier = null;
        }

        this.mParent = aRegionNode.mParent;
    }
}
