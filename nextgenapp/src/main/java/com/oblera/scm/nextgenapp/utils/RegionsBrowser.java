/*
 * Holds the current level of the region tree as a parent node plus the list of its children, and
 * moves that level down, up or to a given region. Every move calls before and then after exactly
 * once. A failed move returns before changing either field, so the previous level stays shown. The
 * region tree DAO must be loaded before setLevel can succeed.
 */
package com.oblera.scm.nextgenapp.utils;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.database.dao.RegionTreeDao;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Walks the region tree one level at a time for the region pickers and deep links: the regions
 * listed now, and the region they are under (none at the top). Each move tells the callback
 * before (whether the user asked for it) and after (whether the level was found).
 */
public class RegionsBrowser {

    public interface RegionsBrowserCallback {
        void beforeSelect(boolean userAction);

        void afterSelect(boolean success);
    }

    private RegionsBrowserCallback callback;
    private RegionNode parent;
    /**
     * Null until the first successful move; after that always a list, possibly empty.
     */
    private List<RegionNode> regions;

    public void setCallback(RegionsBrowserCallback callback) {
        this.callback = callback;
    }

    /** The regions of the current level, or null before any level is set. */
    public List<RegionNode> getRegionsList() {
        return regions;
    }

    /** The region the current level lists the children of; null at the top. */
    public RegionNode getParent() {
        return parent;
    }

    /** Lists the children of the region at the position. */
    public void drillDown(int position) {
        before(true);
        // Also fails before any level is set, since regions is still null.
        if (regions == null || position < 0 || position >= regions.size()) {
            after(false);
            return;
        }
        // The chosen region becomes the new parent; a region without children gives an empty
        // level.
        showChildrenOf(regions.get(position));
        after(true);
    }

    /** Lists the level above the current one. */
    public void drillUp() {
        before(true);
        if (parent == null) {
            after(false);
            return;
        }
        // The parent's own parent becomes the new parent; when that is null, the top level is
        // shown.
        showChildrenOf(parent.getParent());
        after(true);
    }

    /**
     * Opens the level of a chosen region: its own children when it has some, else its siblings
     * (so the choice stays in view). A null region opens the top level.
     */
    public void setLevel(RegionPathApiModel region) {
        setLevel(region != null ? region.getIdentifier() : null);
    }

    public void setLevel(Identifier regionId) {
        // false marks this move as made by the program, not by the user.
        before(false);
        RegionTreeDao tree = M.getDaoManager().getRegionTree();
        if (!tree.isLoaded()) {
            after(false);
            return;
        }
        if (regionId == null || regionId.isEmpty()) {
            showChildrenOf(null);
            after(true);
            return;
        }
        RegionNode node = tree.findRegionNode(regionId);
        if (node == null) {
            after(false);
            return;
        }
        if (node.getChildren() != null && node.getChildren().length > 0) {
            showChildrenOf(node);
        } else {
            // A leaf whose parent is null lands on the top level.
            showChildrenOf(node.getParent());
        }
        after(true);
    }

    /** The path to the region the current level is under, or null at the top. */
    public RegionPathApiModel getRegionPath() {
        // Built from the parent node, so the path matches the level currently shown.
        return parent != null ? new RegionPathApiModel(parent) : null;
    }

    /** The path to the region at the position of the current level. */
    public RegionPathApiModel getRegionPath(int position) {
        if (regions == null || position < 0 || position >= regions.size()) {
            return null;
        }
        return new RegionPathApiModel(regions.get(position));
    }

    private void showChildrenOf(RegionNode node) {
        parent = node;
        RegionNode[] children = node != null ? node.getChildren() : M.getDaoManager().getRegionTree().getTopRegionNodes();
        // Copies the children into a new list and turns missing children into an empty list, so
        // regions is never null once a level has been shown.
        regions = children != null ? new ArrayList<>(Arrays.asList(children)) : new ArrayList<RegionNode>(Collections.<RegionNode>emptyList());
    }

    private void before(boolean userAction) {
        // The callback is optional; without it the moves still happen.
        if (callback != null) {
            callback.beforeSelect(userAction);
        }
    }

    private void after(boolean success) {
        if (callback != null) {
            callback.afterSelect(success);
        }
    }
}
