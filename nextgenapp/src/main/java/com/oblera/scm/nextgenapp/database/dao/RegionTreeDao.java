/*
 * Parses the stored region body into a RegionTreeApiModel, which is kept for path and node
 * lookups. It also builds flat maps of DbRegionNode by path id and of child lists by parent id. As
 * in CategoryTreeDao, save parses before it stores, and every reader calls load, which reads the
 * database at most once per instance. Top regions hang under the null key, which HashMap accepts.
 */
package com.oblera.scm.nextgenapp.database.dao;

import android.util.Log;

import com.oblera.scm.nextgenapp.database.DatabaseHelper;
import com.oblera.scm.nextgenapp.database.vo.DbRegionNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.RegionTreeApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The region tree as the server sends it (RegionTreeApiModel), stored and read into memory on
 * first use.
 */
public class RegionTreeDao {

    private static final String TAG = RegionTreeDao.class.getSimpleName();

    private final String name;

    private final DatabaseHelper databaseHelper;

    private RegionTreeApiModel tree;

    private Map<String, DbRegionNode> nodes;

    private Map<String, List<DbRegionNode>> children;

    /**
     * Set before the first read, so that an absent or unreadable row is not fetched again.
     */
    private boolean readFromDatabase;

    public RegionTreeDao(String name, DatabaseHelper databaseHelper) {
        this.name = name;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Stores a tree that came from the server and reads it into memory.
     */
    public synchronized void save(byte[] data, String etag) throws IOException {
        parse(data);
        databaseHelper.saveMetadata(name, data, etag);
    }

    public synchronized boolean isLoaded() {
        load();
        return tree != null;
    }

    private void load() {
        // Keyed on tree rather than on nodes; parse sets all three together.
        if (tree == null && !readFromDatabase) {
            readFromDatabase = true;
            byte[] data = databaseHelper.loadMetadata(name);
            if (data != null) {
                try {
                    parse(data);
                } catch (IOException e) {
                    Log.e(TAG, "Stored " + name + " could not be read", e);
                }
            }
        }
    }

    private void parse(byte[] data) throws IOException {
        RegionTreeApiModel newTree = JsonMapper.getInstance().readValue(data, RegionTreeApiModel.class);
        // Fresh maps, assigned together with the tree only after the whole walk, so a failing
        // parse leaves the old state in place.
        Map<String, DbRegionNode> newNodes = new HashMap<>();
        Map<String, List<DbRegionNode>> newChildren = new HashMap<>();
        addChildren(newTree.getLocations(), null, newNodes, newChildren);
        tree = newTree;
        nodes = newNodes;
        children = newChildren;
    }

    private void addChildren(RegionNode[] regions, String parentId, Map<String, DbRegionNode> newNodes,
                             Map<String, List<DbRegionNode>> newChildren) {
        List<DbRegionNode> list = new ArrayList<>();
        // Every region gets a list, so a leaf has an empty list in children rather than none.
        newChildren.put(parentId, list);
        if (regions == null) {
            return;
        }
        for (RegionNode region : regions) {
            // Ids chain codes: a region with code 1301 under the top region 13 gets id 13/1301,
            // and its child with code 5 gets 13/1301/5.
            String id = parentId == null ? region.code : parentId + "/" + region.code;
            DbRegionNode node = new DbRegionNode(id, region.key, region.code, region.label, parentId);
            newNodes.put(id, node);
            list.add(node);
            addChildren(region.getChildren(), id, newNodes, newChildren);
        }
    }

    /**
     * The path from the top region to the one the identifier names, or null.
     */
    public synchronized RegionPathApiModel findRegion(Identifier regionId) {
        load();
        return tree != null ? tree.findRegion(regionId) : null;
    }

    /**
     * The regions right under the one with the given id (null gives the top regions); empty for
     * an unknown id.
     */
    public synchronized List<DbRegionNode> getChildRegionNodes(String parentId) {
        load();
        List<DbRegionNode> list = children != null ? children.get(parentId) : null;
        // An unknown id yields a new empty list, never null.
        return list != null ? list : new ArrayList<DbRegionNode>();
    }

    /** The top regions of the tree (each with its children), or an empty array before it loads. */
    public synchronized RegionNode[] getTopRegionNodes() {
        load();
        // An empty array both before anything is stored and when the body had no locations.
        return tree != null && tree.getLocations() != null ? tree.getLocations() : new RegionNode[0];
    }

    /** The tree's node the identifier names, or null. */
    public synchronized RegionNode findRegionNode(Identifier regionId) {
        load();
        return tree != null ? tree.findActualRegionNode(regionId) : null;
    }

    public synchronized DbRegionNode getRegionNode(String id) {
        load();
        // Ids here are the slash-joined paths built in addChildren, not bare codes.
        return nodes != null ? nodes.get(id) : null;
    }
}
