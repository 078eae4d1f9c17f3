/*
 * Reads the ETag that saveMetadata stored beside a tree's data, through DatabaseHelper.loadEtag;
 * the package-private constructor keeps creation inside this package.
 */
package com.oblera.scm.nextgenapp.database;

/**
 * The ETag that each stored kind of metadata came with, to tell whether the server's is newer.
 */
public class ETags {

    private final DatabaseHelper databaseHelper;

    ETags(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * The stored ETag of the named metadata ("category_data", "insert_category_data",
     * "regions_data"), or null when none is stored.
     */
    public String getETag(String name) {
        return databaseHelper.loadEtag(name);
    }
}
