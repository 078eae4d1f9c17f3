/*
 * Immutable value for one region, built by RegionTreeDao.addChildren; parent holds the parent's
 * path id, null for a top region.
 */
package com.oblera.scm.nextgenapp.database.vo;

/**
 * One region of the stored region tree. Its id is the path of codes from the top region down
 * ("13/1301"), since a code is only unique among its siblings; the key names its level.
 */
public class DbRegionNode {

    private final String id;
    private final String key;
    private final String code;
    private final String label;
    private final String parent;

    public DbRegionNode(String id, String key, String code, String label, String parent) {
        this.id = id;
        this.key = key;
        this.code = code;
        this.label = label;
        this.parent = parent;
    }

    /**
     * The slash-joined path of codes, which is also the key in RegionTreeDao's maps.
     */
    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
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

    @Override
    public String toString() {
        // Returns the label, so anything that prints the node shows it.
        return label;
    }
}
