/*
 * Holds the rows of a selection list as ListItem values and serves them to HeaderAdapter through
 * getItem. Subclasses decide how the current selection is stored and shown.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;

import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a selection screen: list items of values of type T, a current selection of type S,
 * rows built as views of type V by the subclass.
 */
public abstract class AbstractSelectListAdapter<T, S, V> extends HeaderAdapter<TypedViewHolder, ListItem<T>> {

    protected List<ListItem<T>> mList = new ArrayList<>();

    protected AbstractSelectListAdapter(Context context) {
        super(context);
    }

    public void setListItems(List<ListItem<T>> items) {
        // A null list is replaced by an empty one, so getItem and getListItems never see null. The
        // given list is kept, not copied, and the view is refreshed.
        mList = items != null ? items : new ArrayList<ListItem<T>>();
        notifyDataSetChanged();
    }

    public List<ListItem<T>> getListItems() {
        return mList;
    }

    @Override
    public ListItem<T> getItem(int position) {
        return mList.get(position);
    }

    public abstract void setCurrentSelection(S selection);
}
