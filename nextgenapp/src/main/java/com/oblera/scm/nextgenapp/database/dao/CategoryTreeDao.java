/*
 * Turns a stored category tree body into two in-memory maps, one from id to node and one from id
 * to child list, and answers lookups from them. save parses first and only then writes the body
 * and ETag through DatabaseHelper, so a body that fails to parse throws and is not stored. Every
 * reader calls load first. load reads the database at most once per instance and parses what it
 * finds; after that, only save replaces the maps. Codes serve as ids, and a synthetic root with id
 * ROOT_ID sits above the top categories.
 */
package com.oblera.scm.nextgenapp.database.dao;

import android.graphics.Color;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.oblera.scm.nextgenapp.database.DatabaseHelper;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.utils.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One category tree as the server sends it ({"categories": [{"code", "label", "icon", "color",
 * "max_images", "region_picker_level", "filter_value", "categories": [...]}]}), stored under its
 * name and read into memory on first use.
 */
public class CategoryTreeDao {

    private static final String TAG = CategoryTreeDao.class.getSimpleName();

    /**
     * Id of the synthetic root node; getChildren(ROOT_ID) gives the top categories.
     */
    public static final String ROOT_ID = "0";

    private final String name;

    private final DatabaseHelper databaseHelper;

    private Map<String, DbCategoryNode> nodes;

    private Map<String, List<DbCategoryNode>> children;

    /**
     * Set before the first database read, so that a missing or unreadable row is not read again on
     * every call.
     */
    private boolean readFromDatabase;

    public CategoryTreeDao(String name, DatabaseHelper databaseHelper) {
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
        return nodes != null;
    }

    private void load() {
        // Skipped once save or an earlier load has filled nodes.
        if (nodes == null && !readFromDatabase) {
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
        JsonNode tree = JsonMapper.getInstance().readTree(data);
        // Built into fresh maps that are assigned only at the end, so a parse that throws keeps
        // the previous tree. LinkedHashMap keeps the nodes in the order they appear in the body.
        Map<String, DbCategoryNode> newNodes = new LinkedHashMap<>();
        Map<String, List<DbCategoryNode>> newChildren = new HashMap<>();
        DbCategoryNode root = new DbCategoryNode(ROOT_ID, null, null, null, null, 0, 0, null, null, 0);
        newNodes.put(ROOT_ID, root);
        addChildren(tree.get("categories"), root, newNodes, newChildren);
        nodes = newNodes;
        children = newChildren;
    }

    private void addChildren(JsonNode array, DbCategoryNode parent, Map<String, DbCategoryNode> newNodes,
                             Map<String, List<DbCategoryNode>> newChildren) {
        List<DbCategoryNode> list = new ArrayList<>();
        // Every node gets a list, so a leaf gives an empty list from getChildren, and null there
        // means an unknown id.
        newChildren.put(parent.getId(), list);
        if (array == null) {
            return;
        }
        for (JsonNode category : array) {
            String code = category.path("code").asText(null);
            Identifier path = null;
            if (category.has("filter_value")) {
                path = JsonMapper.getInstance().convertValue(category.get("filter_value"), Identifier.class);
            }
            int color = 0;
            String colorText = category.path("color").asText(null);
            // A missing colour leaves 0; an unparsable one is logged and also leaves 0.
            if (colorText != null) {
                try {
                    color = Color.parseColor(colorText);
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "Category " + code + " has no valid colour: " + colorText);
                }
            }
            // Top categories get a null parent rather than ROOT_ID, which is what stops
            // getPathToRoot before the root. The level is the parent's plus one: root 0, top 1,
            // and so on. A missing max_images gives 0.
            DbCategoryNode node = new DbCategoryNode(code, code, category.path("label").asText(null),
                    ROOT_ID.equals(parent.getId()) ? null : parent.getId(),
                    category.path("icon").asText(null), color, category.path("max_images").asInt(0),
                    category.path("region_picker_level").asText(null), path, parent.getLevel() + 1);
            // A code seen twice keeps only the later node in nodes, while both nodes stay in their
            // parents' child lists.
            newNodes.put(code, node);
            list.add(node);
            addChildren(category.get("categories"), node, newNodes, newChildren);
        }
    }

    /**
     * The node above the top categories, or null when no tree is stored.
     */
    public synchronized DbCategoryNode getRoot() {
        load();
        return nodes != null ? nodes.get(ROOT_ID) : null;
    }

    /**
     * The categories right under the given one (the root's id gives the top categories), or null
     * for an unknown id.
     */
    public synchronized List<DbCategoryNode> getChildren(String id) {
        load();
        return children != null ? children.get(id) : null;
    }

    public synchronized DbCategoryNode getNode(String id) {
        load();
        return nodes != null && id != null ? nodes.get(id) : null;
    }

    public synchronized DbCategoryNode getByCode(String code) {
        // Codes are the ids of this tree.
        return getNode(code);
    }

    /**
     * The categories from the top one down to the one with the given code, empty for an unknown
     * code.
     */
    public synchronized List<DbCategoryNode> getPathToRoot(String code) {
        List<DbCategoryNode> path = new ArrayList<>();
        DbCategoryNode node = getByCode(code);
        while (node != null) {
            path.add(node);
            node = node.hasParent() ? getNode(node.getParent()) : null;
        }
        // The walk collects the category first and the top category last; reversing gives top-down
        // order. For example, code C under B under top A yields [A, B, C].
        Collections.reverse(path);
        return path;
    }

    /**
     * The ancestor at the given level (1 is the top) of the category with the given code, or null
     * when the category is not that deep.
     */
    private DbCategoryNode getAncestorAtLevel(String code, int level) {
        List<DbCategoryNode> path = getPathToRoot(code);
        // With the path [A, B, C], level 2 gives B and level 4 gives null; level must be at least
        // 1.
        return path.size() >= level ? path.get(level - 1) : null;
    }

    public synchronized DbCategoryNode getTopCategoryNode(String code) {
        return getAncestorAtLevel(code, 1);
    }

    public synchronized DbCategoryNode getSecondLevelCategoryNode(String code) {
        return getAncestorAtLevel(code, 2);
    }

    public synchronized DbCategoryNode getThirdLevelCategoryNode(String code) {
        return getAncestorAtLevel(code, 3);
    }
}
