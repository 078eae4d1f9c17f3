/*
 * Models a location as one chain of RegionNode objects, from a root region down to the deepest
 * chosen level. In JSON the chain appears as a one-element "locations" array. Most queries walk
 * down from regionNode through children[0] at each step. getCoordinates and setZipCode also climb
 * back through parent links, so those links must be set on the nodes. The constructors build the
 * chain from JSON, from a node inside a larger tree by copying its ancestors, from another path,
 * or from a single identifier. A zipcode node is handled as an optional tail: isSubset accepts it
 * and capAtLevel moves it under the new leaf.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonIgnoreProperties({"startup_level", "all_label"})
public class RegionPathApiModel
        implements
        DataModel {

    // Root of the path; null means no location. The methods here only ever follow children[0]
    // below it.
    @JsonIgnore
    private RegionNode regionNode;

    @JsonCreator
    public RegionPathApiModel(@JsonProperty("locations") RegionNode[] regions) {
        // Only the first array element is kept; an empty or null array leaves regionNode null.
        if (regions != null) {
            if (regions.length > 0) {
                this.regionNode = regions[0];
            }
        }
        else {
            this.regionNode = null;
        }
    }

    public RegionPathApiModel() {
    }

    // Turns a node taken from a region tree into a standalone path. It starts from a copy of the
    // node with its children dropped, then climbs parent links and wraps each copied ancestor
    // around the copy below it as its only child. For a tree node C under B under A this yields
    // A>B>C with no siblings. A node without a parent is stored as given, with its own children
    // and without copying.
    public RegionPathApiModel(RegionNode regionNode) {
        if (regionNode == null) {
            this.regionNode = null;
        }
        else if (regionNode.getParent() == null) {
            this.regionNode = regionNode;
        }
        else {
            RegionNode child = null, father = null;

            father = new RegionNode(regionNode);
            // Dropping the children makes the given node the deepest element of the new path.
            father.children = null;

            while (father.getParent() != null) {
                child = father;
                father = new RegionNode(father.getParent());
                father.setChildren(new RegionNode[]{child});
            }
            this.regionNode = father;
        }
    }

    // The argument must not be null; its root is passed through RegionNode's copy constructor.
    public RegionPathApiModel(RegionPathApiModel regionApiModel) {
        if (regionApiModel.regionNode != null) {
            this.regionNode = new RegionNode(regionApiModel.regionNode);
        }
        else {
            this.regionNode = null;
        }
    }

    // Builds a one-node path whose code is taken from regionId, so regionId must not be null.
    public RegionPathApiModel(Identifier regionId, String label) {
        this.regionNode = new RegionNode();
        this.regionNode.identifier = regionId;
        this.regionNode.label = label;
        this.regionNode.code = regionId.getCode();
    }

    @JsonIgnore
    public RegionNode getRegionNode() {
        return this.regionNode;
    }

    @JsonProperty("locations")
    public RegionNode[] getLocations() {
        // Wraps the root back into the one-element array used by the JSON "locations" field, or
        // gives null when there is no path.
        return regionNode != null ? new RegionNode[]{regionNode} : null;
    }

    // Returns true when the given path is a prefix of this one. Both chains are walked together
    // through children[0] while the nodes are equal. The result is true once the other chain runs
    // out or reaches a zipcode node. For this A>B>C, both A>B and A>B>zipcode give true, while A>D
    // gives false. A null argument gives false, and a path with no root always counts as a subset.
    public boolean isSubset(RegionPathApiModel subset) {
        boolean equals = false;
        if (subset != null) {
            RegionNode nodeUniqueChildAndequals = this.regionNode;
            RegionNode otherUniqueChild = subset.regionNode;
            while (nodeUniqueChildAndequals != null) {
                if (otherUniqueChild == null || otherUniqueChild.isZipcodeNode()) {
                    equals = true;
                    break;
                } else if (nodeUniqueChildAndequals.equals(otherUniqueChild)) {
                    nodeUniqueChildAndequals = (nodeUniqueChildAndequals.children != null) ? nodeUniqueChildAndequals.children[0] : null;
                    otherUniqueChild = (otherUniqueChild.children != null) ? otherUniqueChild.children[0] : null;
                }
                else {
                    break;
                }
            }

            // Covers the case where this chain ends first or is empty while the other has only a
            // zipcode node left, e.g. this A against A>zipcode gives true, but against A>B gives
            // false.
            if (otherUniqueChild == null || otherUniqueChild.isZipcodeNode()) {
                equals = true;
            }
        }
        return equals;
    }

    // Equal only when the nodes match pairwise along children[0] and both chains end at the same
    // depth, so A>B is not equal to A>B>C.
    @Override
    public boolean equals(Object o) {
        boolean equals;
        if (this == o) {
            equals = true;
        } else if (o instanceof RegionPathApiModel) {
            equals = false;
            RegionPathApiModel that = (RegionPathApiModel) o;

            RegionNode nodeUniqueChildAndequals = this.regionNode;
            RegionNode otherUniqueChild = that.regionNode;

            while (nodeUniqueChildAndequals != null && otherUniqueChild != null) {
                if (nodeUniqueChildAndequals.equals(otherUniqueChild)) {
                    nodeUniqueChildAndequals = (nodeUniqueChildAndequals.children != null) ? nodeUniqueChildAndequals.children[0] : null;
                    otherUniqueChild = (otherUniqueChild.children != null) ? otherUniqueChild.children[0] : null;
                }
                else {
                    break;
                }
            }

            if (nodeUniqueChildAndequals == null && otherUniqueChild == null) {
                equals = true;
            }

        }
        else {
            equals = false;
        }

        return equals;
    }

    // Hashes the root alone, so paths that equals accepts hash alike as long as equal RegionNode
    // objects do.
    @Override
    public int hashCode() {
        return regionNode != null ? regionNode.hashCode() : 0;
    }

    // Starts at the leaf and climbs parent links until a node with coordinates is found, so the
    // deepest node carrying them wins. If none has them, the value of the last node reached is
    // returned, which may be null. A missing parent link ends the climb early.
    @JsonIgnore
    public Coordinate getCoordinates() {
        Coordinate coordinates = null;
        RegionNode deepestChild = this.getLeaf();
        if (deepestChild != null) {
            while (deepestChild.getParent() != null && deepestChild.coordinates == null) {
                deepestChild = deepestChild.getParent();
            }
            coordinates = deepestChild.coordinates;
        }
        return coordinates;
    }

    // Stores the value on the root only and throws a NullPointerException on an empty path.
    // getCoordinates returns this value only if no deeper node carries coordinates.
    @JsonIgnore
    public void setCoordinates(Coordinate coordinates) {
        this.regionNode.coordinates = coordinates;
    }

    @JsonIgnore
    public RegionNode getLeaf() {
        RegionNode deepestChild = this.regionNode;

        if (deepestChild != null) {
            // The identity check stops the walk when a node lists itself as its first child, which
            // would otherwise loop forever.
            while (deepestChild.children != null && !Utils.isEmpty(deepestChild.children) && deepestChild != deepestChild.children[0]) {
                deepestChild = deepestChild.children[0];
            }
        }

        return deepestChild;
    }

    // Returns the first node down the chain whose key equals level. Gives null when no node has
    // that key or when level is null.
    public RegionNode findLevel(String level) {
        RegionNode result = null;
        if (level == null) {
            return null;
        }

        RegionNode tmp = this.regionNode;

        while (tmp != null && tmp.children != null && !Utils.isEmpty(tmp.children) && !level.equals(tmp.key)) {
            tmp = tmp.children[0];
        }

        if (tmp != null && level.equals(tmp.key)) {
            result = tmp;
        }

        return result;
    }

    // Returns the node at the given depth, counting the root as 0. For A>B>C, 2 gives C; 3 gives
    // null because the walk stops at C with count 2. Negative depths give null, since count starts
    // at 0.
    @JsonIgnore
    public RegionNode findLevel(int level) {
        RegionNode result = null;

        RegionNode tmp = this.regionNode;
        int count = 0;

        while (tmp != null && tmp.children != null && !Utils.isEmpty(tmp.children) && level > count) {
            tmp = tmp.children[0];
            count++;
        }

        if (tmp != null && level == count) {
            result = tmp;
        }

        return result;
    }

    /**
     * Caps the RegionPath nodes so that the one that matches given level is the deepest.
     *
     * @param level The level to be used to cap the RegionPath
     * @return true if found the level and capped false otherwise
     */
    @JsonIgnore
    public boolean capAtLevel(String level) {
        boolean found = false;
        RegionNode matchingLevelNode = null;
        if (level != null) {
            matchingLevelNode = this.regionNode;
            // The walk ends at the first node with the matching key or else at the leaf. In the
            // second case found stays false, but the leaf is still used as the cut point below.
            while (matchingLevelNode != null) {
                if (level.equals(matchingLevelNode.key)) {
                    found = true;
                    break;
                }

                if (matchingLevelNode.children == null || Utils.isEmpty(matchingLevelNode.children)) {
                    break;
                }

                matchingLevelNode = matchingLevelNode.children[0];
            }
        }

        if (matchingLevelNode != null) {
            // The leaf is read before the cut, because afterwards getLeaf would return the capped
            // node and a trailing zipcode would be lost.
            RegionNode leaf = getLeaf();

            matchingLevelNode.setChildren(null);

            // A zipcode tail is re-attached under the capped node, so capping a>b>zipcode at key a
            // gives a>zipcode. When capping at the zipcode level itself, nothing has to be moved.
            if (leaf != null && !"zipcode".equals(level)) {
                if ("zipcode".equals(leaf.key)) {
                    setZipCode(leaf);
                }
            }
        }
        return found;
    }

    public boolean containsLevel(String level) {
        boolean containsLevel = false;
        RegionNode node = this.regionNode;

        // The loop stops at nodes without children, so the leaf is compared after it. A null level
        // throws when there is a root with children.
        while (node != null && node.children != null && !Utils.isEmpty(node.children)) {
            if (level.equals(node.key)) {
                containsLevel = true;
                break;
            }
            node = node.children[0];
        }

        if (node != null && level != null && level.equals(node.key)) {
            containsLevel = true;
        }

        return containsLevel;
    }

    // Only the leaf is checked, so a zipcode node higher up the chain is not returned.
    @JsonIgnore
    public RegionNode getZipCode() {
        RegionNode zipCodeNode = getLeaf();

        if (zipCodeNode != null && "zipcode".equals(zipCodeNode.key)) {
            return zipCodeNode;
        }
        return null;
    }

    @JsonIgnore
    public void setZipCode(String zipCode) {
        RegionNode zipCodeRegionNode = new RegionNode();
        zipCodeRegionNode.key = "zipcode";
        // A null or empty zip code gets a fixed fallback code, while the label keeps the input as
        // given.
        zipCodeRegionNode.code = !TextUtils.isEmpty(zipCode) ? zipCode : "00000000";
        zipCodeRegionNode.label = zipCode;

        setZipCode(zipCodeRegionNode);
    }

    // Replaces an existing zipcode leaf, or else appends the node below the current leaf. The node
    // becomes that parent's only child, and its mParent is pointed back at the parent. Does
    // nothing on an empty path. The key check runs before any node is changed, so a node with a
    // wrong key throws and leaves the path as it was.
    @JsonIgnore
    public void setZipCode(RegionNode zipCode) {
        if (this.regionNode != null) {
            RegionNode leaf = getLeaf();

            if (leaf != null) {
                if ("zipcode".equals(leaf.key)) {
                    // A zipcode leaf with no parent means the path is that single node; the path's
                    // JSON form is sent to the crash report and the path is left unchanged.
                    if (leaf.mParent
                            == null) { //could happen only if the RegionApiModel is malformed
                        try {
                            CrashReport.logException(new InvalidObjectException(
                                    "Invalid RegionPathAPiModel: " + JsonMapper.getInstance()
                                            .writeValueAsString(this)));
                        } catch (JsonProcessingException e) {
                            CrashReport.logException(new InvalidObjectException(
                                    "Invalid RegionPathAPiModel: Non processable object"));
                        }
                        return;
                    } else {
                        leaf = leaf.mParent;
                    }
                }

                if ("zipcode".equals(zipCode.key)) {
                    // Clearing the node's children keeps it as the leaf, which is where getZipCode
                    // looks.
                    zipCode.children = null;
                    leaf.children = new RegionNode[]{zipCode};
                    zipCode.mParent = leaf;
                } else {
                    throw new IllegalArgumentException(
                            "The region must have a valid ZipCode key, his key is: " + zipCode.key);
                }
            }
        }
    }

    // Walks down while each node has exactly one child and keeps the label of the deepest
    // non-blank, non-zipcode node. It starts from the root's label, even if that label is blank.
    // For A>B>zipcode it returns B's label, and an empty path gives an empty string.
    @JsonIgnore
    public String getLabel() {
        String label;

        if (this.regionNode == null) {
            label = "";
        } else {
            label = this.regionNode.getLabel();

            RegionNode tmp = this.regionNode;
            while (tmp.getChildren() != null && tmp.getChildren().length == 1) {
                tmp = tmp.getChildren()[0];
                if (!Utils.isEmptyOrBlank(tmp.getLabel()) && !tmp.key
                        .equals("zipcode")) {
                    label = tmp.getLabel();
                }
            }
        }

        return label;
    }

    // Joins the labels of nodes whose key is listed in locations, deepest first because each label
    // is inserted at the front. With keys a>b>c, locations {a, c} and separator ", ", the result
    // is c's label, then a's. Falls back to getLabel() when locations is empty or no listed node
    // has a non-blank label.
    public String getLabel(String[] locations, String separator) {
        if (Utils.isEmpty(locations)) {
            return this.getLabel();
        }

        List<String> visualDepthLabels = new ArrayList<>();
        List<String> nodes = Arrays.asList(locations);

        RegionNode tmp = this.regionNode;
        while (tmp != null) {
            if (nodes.contains(tmp.getKey()) && !Utils.isEmptyOrBlank(tmp.getLabel())) {
                visualDepthLabels.add(0, tmp.getLabel());
            }
            if (tmp.getChildren() != null) {
                tmp = tmp.getChildren()[0];
            } else {
                tmp = null;
            }
        }

        return visualDepthLabels.isEmpty() ? this.getLabel()
                : TextUtils.join(separator, visualDepthLabels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the root is written; the Parcel constructor reads it back, so the two must change
    // together.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(this.regionNode);
    }

    public static Parcelable.Creator<RegionPathApiModel> CREATOR
            = new Parcelable.Creator<RegionPathApiModel>() {

        @Override
        public RegionPathApiModel createFromParcel(Parcel source) {
            return new RegionPathApiModel(source);
        }

        @Override
        public RegionPathApiModel[] newArray(int size) {
            return new RegionPathApiModel[size];
        }
    };

    private RegionPathApiModel(Parcel in) {
        this.regionNode = new ParcelReader(in)
                .readParcelable(RegionNode.class);
    }

    // Uses the same walk as getLabel but keeps the deepest non-empty identifier. Zipcode nodes are
    // not skipped, so a zipcode leaf with an identifier wins.
    @JsonIgnore
    public Identifier getIdentifier()
    {
        Identifier currentIdentifier = null;
        if (this.regionNode != null) {
            currentIdentifier = this.regionNode.getIdentifier();

            RegionNode tmp = this.regionNode;
            while (tmp.getChildren() != null && tmp.getChildren().length == 1) {
                tmp = tmp.getChildren()[0];
                if (tmp.getIdentifier()!=null && !tmp.getIdentifier().isEmpty()) {
                    currentIdentifier = tmp.getIdentifier();
                }
            }
        }
        return currentIdentifier;
    }
}
