/*
 * Maps RecyclerView positions onto subclass rows, with an optional header at position 0 and an
 * optional footer at the last position. getItemCount, getItemViewType and onBindViewHolder all
 * shift by one when a header is set, so subclasses see positions counted from their first row. The
 * header and the footer are single View instances, moved into a plain FrameLayout holder on each
 * bind.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

/**
 * A list adapter whose rows can have a header view above them and a footer view below them (the
 * list's loading, empty and error notices). Subclasses give the rows: how many, their holders and
 * how each is bound, counted without the header.
 */
public abstract class HeaderAdapter<V extends TypedViewHolder, T> extends RecyclerView.Adapter<TypedViewHolder> {

    protected final Context mContext;

    /**
     * Setting it does not notify the list; the change shows only once the list is told of it.
     */
    private View headerView;

    private View footerView;

    public HeaderAdapter(Context context) {
        this.mContext = context;
    }

    public abstract T getItem(int position);

    public abstract V getHolder(ViewGroup parent, int viewType);

    public abstract void bindListViewHolder(TypedViewHolder holder, int position);

    public abstract int rowCount();

    /**
     * The view type of a row; rows are of one type unless a subclass says otherwise.
     */
    public int getListItemViewType(int position) {
        return TypedViewHolder.TYPE_ITEM;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    @Override
    public int getItemCount() {
        // Example: a header, a footer and 3 rows give 5 positions; 0 is the header, 4 is the
        // footer, and 1 to 3 are rows 0 to 2.
        return rowCount() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return TypedViewHolder.TYPE_HEADER;
        }
        // Checked after the header, so with no rows and both set, position 0 is the header and
        // position 1 the footer.
        if (hasFooter() && position == getItemCount() - 1) {
            return TypedViewHolder.TYPE_FOOTER;
        }
        return getListItemViewType(position - (hasHeader() ? 1 : 0));
    }

    @Override
    public TypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclass view types must differ from TYPE_HEADER and TYPE_FOOTER, or their rows would
        // get a bare FrameLayout instead of their own holder.
        if (viewType == TypedViewHolder.TYPE_HEADER || viewType == TypedViewHolder.TYPE_FOOTER) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DecorationHolder(frame);
        }
        return getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TypedViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TypedViewHolder.TYPE_HEADER) {
            holder.setContentView(detach(headerView));
        } else if (type == TypedViewHolder.TYPE_FOOTER) {
            holder.setContentView(detach(footerView));
        } else {
            bindListViewHolder(holder, position - (hasHeader() ? 1 : 0));
        }
    }

    private static View detach(View view) {
        // A view can have only one parent, and the same header or footer instance goes into
        // whichever holder binds it, so it must first leave the holder that had it.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Holds the header or the footer.
     */
    private static class DecorationHolder extends TypedViewHolder<FrameLayout> {
        DecorationHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}
