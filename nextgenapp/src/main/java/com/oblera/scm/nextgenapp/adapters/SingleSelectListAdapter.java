/*
 * Shows each row's label in the default list item layout: getHolder inflates one SingleViewHolder
 * per row and bindListViewHolder fills its text view from the item at that position.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.holders.SingleViewHolder;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

/**
 * A ListAdapter that displays a list of strings and returns a selected string.
 */
public class SingleSelectListAdapter extends AbstractSingleSelectListAdapter<String, String, TextView> {
    public SingleSelectListAdapter(Context context) {
        super(context);
    }

    @Override
    public TypedViewHolder getHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent yet.
        return new SingleViewHolder((ViewGroup) inflater.inflate(R.layout.list_item_default, parent, false));
    }

    @Override
    public void bindListViewHolder(TypedViewHolder holder, int position) {
        TextView itemLabel = (TextView) holder.getView().findViewById(R.id.text);
        itemLabel.setText(getItem(position).getLabel());
    }

    @Override
    public int rowCount() {
        return 0;
    }
}
