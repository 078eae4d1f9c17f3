/*
 * Creates one DatabaseHelper and shares it with every DAO. The region tree and the ETags are built
 * eagerly in the constructor; a category tree is built the first time its name is asked for and
 * reused after that.
 */
package com.oblera.scm.nextgenapp.database;

import android.content.Context;

import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.database.dao.RegionTreeDao;

import java.util.HashMap;
import java.util.Map;

/**
 * Access to the stored metadata: the category trees of the search and of the insertion form
 * ("category_data", "insert_category_data"), the region tree ("regions_data") and their ETags.
 */
public class DaoManager {

    public static final String REGIONS_DATA = "regions_data";

    private final DatabaseHelper databaseHelper;

    private final Map<String, CategoryTreeDao> categoryTrees = new HashMap<>();

    private final RegionTreeDao regionTree;

    private final ETags eTags;

    public DaoManager(Context context) {
        databaseHelper = new DatabaseHelper(context);
        regionTree = new RegionTreeDao(REGIONS_DATA, databaseHelper);
        eTags = new ETags(databaseHelper);
    }

    public synchronized CategoryTreeDao getCategoryTree(String name) {
        // The method is synchronized, so two threads asking for a new name share one DAO rather
        // than each creating their own.
        CategoryTreeDao dao = categoryTrees.get(name);
        if (dao == null) {
            dao = new CategoryTreeDao(name, databaseHelper);
            categoryTrees.put(name, dao);
        }
        return dao;
    }

    public RegionTreeDao getRegionTree() {
        return regionTree;
    }

    public ETags getETags() {
        return eTags;
    }
}
