package com.oblera.domain.messaging.ui.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;

import java.util.List;

/**
 * It works like {@link UpdatableAdapter} but providing header and footer off the
 * box allowing subclasses to directly use it.
 *
 * The footer is placed at position 0 and the header after the last item.
 */
public abstract class HeaderFooterRecyclerViewAdapter<HOLDER extends RecyclerView.ViewHolder,
        ITEM_TYPE,
        HEADER,
        FOOTER> extends UpdatableAdapter<HOLDER, ITEM_TYPE> {

    /**
     * Negative view types keep the header and footer apart from item types, which subclasses
     * return as zero or positive.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    @Nullable
    private HEADER header;
    @Nullable
    private FOOTER footer;
    @Nullable
    protected final LinearLayoutManager layoutManager;


    /**
     * The footer always starts as null; it can be added later only through setFooter.
     */
    protected HeaderFooterRecyclerViewAdapter(List<ITEM_TYPE> items,
                                              @Nullable HEADER header,
                                              @Nullable LinearLayoutManager layoutManager) {
        super(items);
        this.layoutManager = layoutManager;
        this.header = header;
    }

    /**
     * Final, so the header and footer positions are always routed to their own bind hooks.
     * Subclasses bind items in onBindItemViewHolder.
     */
    @Override
    public final void onBindViewHolder(HOLDER holder, int position) {
        if (isHeaderPositionAndHasHeader(position)) {
            onBindHeaderViewHolder(holder);
        } else if (isFooterPositionAndHasFooter(position)) {
            onBindFooterViewHolder(holder);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    /**
     * If you want to bind your header with your item data, override this method.
     *
     * @param holder provided by {@link #onCreateHeaderViewHolder(ViewGroup)}.
     */
    protected void onBindHeaderViewHolder(HOLDER holder) {

    }

    /**
     * If you want to bind your footer with your item data, override this method to do so.
     *
     * @param holder provided by {@link #onCreateFooterViewHolder(ViewGroup)} .
     */
    protected void onBindFooterViewHolder(HOLDER holder) {

    }

    protected abstract void onBindItemViewHolder(HOLDER holder, int position);

    @Override
    public final HOLDER onCreateViewHolder(ViewGroup parent, int viewType) {
        return TYPE_HEADER == viewType ? onCreateHeaderViewHolder(parent)
                : TYPE_FOOTER == viewType ? onCreateFooterViewHolder(parent)
                : onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of header type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the header which
     * content can changes.
     *
     * You can either create a new View manually or inflate it from an XML layout file.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    public abstract HOLDER onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of footer type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the footer which
     * content can changes.
     *
     * You can either create a new View manually or inflate it from an XML layout file.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    public abstract HOLDER onCreateFooterViewHolder(ViewGroup parent);

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    public abstract HOLDER onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Example: 5 items with a header and a footer give a count of 7.
     */
    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        if (hasHeader()) {
            size++;
        }
        if (hasFooter()) {
            size++;
        }
        return size;
    }

    /**
     * Position 0 is the footer when there is one, so positions after it shift down by one.
     * Example: with a footer and 3 items, position 3 maps to index 2, the last item.
     */
    public boolean isLastElementWithoutHeaderAndFooter(int position) {
        int localPosition = position;
        if (hasFooter() && hasItems() && localPosition > 0) {
            localPosition--;
        }
        return super.getItemCount() - 1 == localPosition;
    }

    @Nullable
    protected HEADER getHeader() {
        return header;
    }

    /**
     * The change is notified at the header's slot, after the items and the footer, if one is set.
     */
    public void setHeader(@NonNull HEADER header) {
        int headerPosition = super.getItemCount() + (hasFooter() ? 1 : 0);
        HEADER oldHeader = this.header;
        this.header = header;
        if (oldHeader == null) {
            notifyItemInserted(headerPosition);
        } else if (!oldHeader.equals(header)) {
            notifyItemChanged(headerPosition);
        }
    }

    @Nullable
    protected FOOTER getFooter() {
        return footer;
    }

    /**
     * Notifies only when the footer appears or disappears, not when it is swapped for another
     * non-null value. The footer always sits at position 0.
     */
    public void setFooter(@Nullable FOOTER footer) {
        boolean newFooterIsNull = footer == null;
        boolean hasChanged = (this.footer == null) != newFooterIsNull;
        this.footer = footer;
        if (hasChanged && hasObservers()) {
            if (newFooterIsNull) {
                notifyItemRemoved(0);
            } else {
                notifyItemInserted(0);
            }
            // When the user is at the top, this keeps the inserted footer in view.
            scrollToFirstPositionIfFirstItemIsVisible();
        }
    }

    /**
     * Does nothing without a layout manager or when position 0 is off screen.
     */
    protected void scrollToFirstPositionIfFirstItemIsVisible() {
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Changes an adapter position to an item index. The footer at 0 moves items down by one.
     * Example: with a footer, position 1 is item 0.
     */
    @Override
    public ITEM_TYPE get(int position) {
        int localPosition = position;
        if (hasItems() && (isHeaderPositionAndHasHeader(position) || (hasFooter() && position > 0))) {
            localPosition--;
        }
        return super.get(localPosition);
    }

    /**
     * Final, so the negative header and footer types can never be overridden.
     */
    @Override
    public final int getItemViewType(int position) {
        return isHeaderPositionAndHasHeader(position) ? TYPE_HEADER
                : isFooterPositionAndHasFooter(position) ? TYPE_FOOTER
                : getInternalItemViewType(position);
    }


    public abstract int getInternalItemViewType(int position);

    /**
     * The header comes after every item and after the footer, if one is set. Example: 4 items plus
     * a footer put the header at position 5.
     */
    public boolean isHeaderPositionAndHasHeader(int position) {
        return hasHeader() && (super.getItemCount() + (hasFooter() ? 1 : 0)) == position;
    }

    public boolean isFooterPositionAndHasFooter(int position) {
        return hasFooter() && position == 0;
    }

    protected boolean hasHeader() {
        return getHeader() != null;
    }

    protected boolean hasFooter() {
        return getFooter() != null;
    }

    private boolean hasItems() {
        return super.getItemCount() > 0;
    }
}
