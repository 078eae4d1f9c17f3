/*
 * Browses a category tree from the database one level at a time, keeping the current parent node
 * and its children and turning them into label rows through setListItems. showChildrenOf is the
 * only place that changes level: downLevel, upLevel, setCurrentSelection and the constructor all
 * call it, and it resets parent, nodes and offset together. A row position maps to a node by
 * subtracting offset, which is 1 when a leading "all of" row is shown and 0 otherwise.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.ui.holders.SingleViewHolder;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tree a level at a time. For a search, each level under the top starts with an
 * "all of" row standing for the parent itself; the insertion form can only choose a leaf. The
 * chosen value is the category code, from the tree of its use (the insertion form looks its code up
 * in "insert_category_data").
 */
public class CategorySelectTreeAdapter extends AbstractSelectTreeAdapter<String, String, View> {

    /**
     * Fixed by allowParents at construction: searches read "category_data" and the insertion form
     * reads "insert_category_data".
     */
    private final String treeName;
    private final boolean allowParents;
    private final AdapterView.OnItemClickListener listener;
    private final String allLabel;
    /**
     * Null at the top level; never the root node itself, because showChildrenOf maps the root to
     * null.
     */
    private DbCategoryNode parent;
    private List<DbCategoryNode> nodes = new ArrayList<>();
    /**
     * Number of rows before the first child; subtracting it turns a row position into an index
     * into nodes.
     */
    private int offset;

    public CategorySelectTreeAdapter(Context context, boolean allowParents, String allLabel, AdapterView.OnItemClickListener listener) {
        super(context);
        this.allowParents = allowParents;
        this.treeName = allowParents ? "category_data" : "insert_category_data";
        this.allLabel = allLabel;
        this.listener = listener;
        // Opens the top level right away, so the category tree must already be reachable through
        // M.getDaoManager() when the adapter is built.
        showChildrenOf(null);
    }

    private CategoryTreeDao tree() {
        return M.getDaoManager().getCategoryTree(treeName);
    }

    @Override
    public boolean hasDownLevel(int position) {
        int index = position - offset;
        // Example with the "all of" row: position 0 gives index -1, so that row never counts as
        // having a level below it. Position 2 gives index 1, the second child, which has a down
        // level only if the tree lists children for it.
        return index >= 0 && index < nodes.size() && !tree().getChildren(nodes.get(index).getId()).isEmpty();
    }

    @Override
    public boolean hasUpLevel() {
        return parent != null;
    }

    @Override
    public boolean downLevel(View view, int position, long id) {
        int index = position - offset;
        if (index < 0 || index >= nodes.size()) {
            return false;
        }
        showChildrenOf(nodes.get(index));
        return true;
    }

    @Override
    public boolean upLevel() {
        if (parent == null) {
            return false;
        }
        // Moves to the level that holds the current parent, which is the children of the parent's
        // own parent, or the top level when there is none.
        showChildrenOf(parent.hasParent() ? tree().getNode(parent.getParent()) : null);
        return true;
    }

    /** Opens the level that holds the category with the code (the top when unknown). */
    @Override
    public void setCurrentSelection(String code) {
        DbCategoryNode node = code != null ? tree().getByCode(code) : null;
        // A null or unknown code, or a category whose node has no parent, opens the top level.
        showChildrenOf(node != null && node.hasParent() ? tree().getNode(node.getParent()) : null);
    }

    @Override
    public String getParentTitle() {
        return parent != null ? parent.getLabel() : null;
    }

    @Override
    public void putSelection(int position, String bundleItem, Bundle bundle) {
        int index = position - offset;
        // A negative index can only come from the "all of" row, so the chosen code is the parent's
        // own. Example: with rows ["<allLabel> Vehicles", Cars, Bikes] and offset 1, position 0
        // stores the code of Vehicles and position 2 stores the code of Bikes.
        DbCategoryNode node = index < 0 ? parent : nodes.get(index);
        bundle.putString(bundleItem, node != null ? node.getCode() : null);
    }

    private void showChildrenOf(DbCategoryNode node) {
        CategoryTreeDao tree = tree();
        DbCategoryNode root = tree.getRoot();
        // The root is treated as no parent, so asking for its children shows the top level without
        // an "all of" row.
        parent = node != null && root != null && node.getId().equals(root.getId()) ? null : node;
        String parentId = parent != null ? parent.getId() : (root != null ? root.getId() : null);
        // With no root in the tree, the level is empty.
        nodes = parentId != null ? tree.getChildren(parentId) : new ArrayList<DbCategoryNode>();
        List<ListItem<String>> items = new ArrayList<>();
        offset = 0;
        // Only searches get this row; the insertion form cannot choose a non-leaf category through
        // it.
        if (allowParents && parent != null) {
            items.add(new ListItem<>(parent.getCode(), allLabel + " " + parent.getLabel()));
            offset = 1;
        }
        for (DbCategoryNode child : nodes) {
            items.add(new ListItem<>(child.getCode(), child.getLabel()));
        }
        setListItems(items);
    }

    @Override
    public TypedViewHolder getHolder(ViewGroup parent, int viewType) {
        return new SingleViewHolder((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_default, parent, false));
    }

    @Override
    public void bindListViewHolder(final TypedViewHolder holder, int position) {
        TextView label = (TextView) holder.getView().findViewById(R.id.text);
        View chevron = holder.getView().findViewById(R.id.chevron);
        label.setText(getItem(position).getLabel());
        // The chevron follows hasDownLevel, so every bind queries the tree for that node's
        // children.
        chevron.setVisibility(hasDownLevel(position) ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Forwards with a null AdapterView, and the id passed is the row view's id,
                    // not an item id.
                    listener.onItemClick(null, v, holder.getAdapterPosition(), v.getId());
                }
            }
        });
    }

    @Override
    public int rowCount() {
        return mList.size();
    }
}
