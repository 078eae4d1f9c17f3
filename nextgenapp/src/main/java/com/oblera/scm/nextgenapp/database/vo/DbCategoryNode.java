/*
 * Immutable value for one category node, built by CategoryTreeDao as it walks the JSON; the root
 * carries only the id ROOT_ID and level 0. Identity is the id alone, which both equals and
 * hashCode use.
 */
package com.oblera.scm.nextgenapp.database.vo;

import com.oblera.scm.nextgenapp.models.submodels.Identifier;

/**
 * One category of a stored category tree. Its id is its code, which is unique in a tree; the
 * parent is the parent's id, null for a top category and for the root.
 */
public class DbCategoryNode {

    private final String id;
    private final String code;
    private final String label;
    private final String parent;
    private final String icon;
    private final int color;
    private final int maxImages;
    private final String regionPickerLevel;
    private final Identifier path;
    private final int level;

    public DbCategoryNode(String id, String code, String label, String parent, String icon, int color,
                          int maxImages, String regionPickerLevel, Identifier path, int level) {
        this.id = id;
        this.code = code;
        this.label = label;
        this.parent = parent;
        this.icon = icon;
        this.color = color;
        this.maxImages = maxImages;
        this.regionPickerLevel = regionPickerLevel;
        this.path = path;
        this.level = level;
    }

    public String getId() {
        return id;
    }

    /**
     * The id without anything but its digits, as the trackers take it.
     */
    public String getCleanId() {
        // Drops every character that is not a digit; for example, the id c12a becomes 12.
        return id != null ? id.replaceAll("[^0-9]", "") : null;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getParent() {
        return parent;
    }

    public boolean hasParent() {
        // False for top categories as well as for the root, since CategoryTreeDao gives both a
        // null parent.
        return parent != null;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The category's colour as an ARGB int, 0 when it has none.
     */
    public int getColor() {
        return color;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public String getRegionPickerLevel() {
        return regionPickerLevel;
    }

    /**
     * The filter that selects this category in a search.
     */
    public Identifier getPath() {
        return path;
    }

    /**
     * 0 for the root, 1 for a top category, and so on down.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Nodes are equal when they have the same id, so a search keeps its category across reads of
     * the tree.
     */
    @Override
    public boolean equals(Object o) {
        // Needs a non-null id: nodes without one are never equal.
        return o instanceof DbCategoryNode && id != null && id.equals(((DbCategoryNode) o).id);
    }

    @Override
    public int hashCode() {
        // Matches equals, so the same id gives the same hash; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns the label, so anything that prints the node shows it; the root's label is null.
        return label;
    }
}
