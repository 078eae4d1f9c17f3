/*
 * Renders every adapter item as a 96 dp square in a horizontally scrolling row below a counter
 * text. It observes the adapter, so any data change rebuilds the whole row. The counter is not
 * tied to the adapter and changes only when updateCounterLabel is called.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The ad's pictures in one scrolling row under a counter ("2/6"); a tap on a picture goes to the
 * item click listener with its position and item.
 */
public class HorizontalListView extends LinearLayout {

    private final TextView counterLabel;
    private final LinearLayout row;
    private BaseAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays 0 until setMaxImages is called, so set it before updateCounterLabel.
     */
    private int maxImages;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        counterLabel = new TextView(context);
        addView(counterLabel);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        row = new LinearLayout(context);
        scroll.addView(row);
        addView(scroll);
    }

    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is unregistered first, so its changes no longer rebuild this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        populate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void updateCounterLabel(int count) {
        // With a count of 3 and maxImages of 8, the label reads "3/8".
        counterLabel.setText(count + "/" + maxImages);
    }

    /** The item view at this position, or null. */
    public View getView(int index) {
        // Positions match the adapter's, because populate adds one child per item, in order.
        return index >= 0 && index < row.getChildCount() ? row.getChildAt(index) : null;
    }

    private void populate() {
        row.removeAllViews();
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed, so each rebuild creates every item view again.
            final View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the row was built still
                    // receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item, position, adapter.getItem(position));
                    }
                }
            });
            row.addView(item, new LayoutParams(size, size));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object object);
    }
}
