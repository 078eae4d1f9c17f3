/*
 * Keeps the rows of a selectable list as ListItem values in mList and serves getItem from it;
 * setListItems swaps the whole list and notifies observers, while subclasses decide how the
 * selection is read and set.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;

import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectListAdapter<DataModel, SelectionModel, V extends TypedViewHolder> extends
        HeaderAdapter<V, ListItem> {
    /**
     * Starts empty so getItem and size checks work before any items are set.
     */
    protected List<ListItem<DataModel>> mList = new ArrayList<>();

    public SelectListAdapter(Context context) {
        super(context);
    }

    public void setListItems(List<ListItem<DataModel>> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public abstract SelectionModel getCurrentSelection();

    public abstract void setCurrentSelection(SelectionModel selection);

    @Override
    public ListItem<DataModel> getItem(int position) {
        return mList.get(position);
    }
}
