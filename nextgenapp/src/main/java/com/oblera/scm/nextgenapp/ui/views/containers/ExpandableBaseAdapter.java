/*
 * Supplies the views for an expandable group: one header text view and one text view per item,
 * each built fresh on every call. Subclasses provide only getLabel. The adapter keeps its own copy
 * of the items, the title and the selected item, and the selection decides both the header text
 * and which row is marked. Item clicks go to the listener read at click time, so a listener set
 * after the rows were built still hears them.
 */
package com.oblera.scm.nextgenapp.ui.views.containers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of an {@link ExpandableLinearLayout}: a header with the group's title (or the selected
 * item when there is no title) and one row per item. A click on an item row goes to the
 * {@link OnItemGroupClickListener}.
 */
public abstract class ExpandableBaseAdapter<T> {

    public interface OnItemGroupClickListener<T> {
        void onClick(View v, T item);
    }

    protected final Context context;
    protected final List<T> items;
    protected final ViewGroup container;
    private String title;
    private T selectedItem;
    private OnItemGroupClickListener<T> listener;

    protected ExpandableBaseAdapter(Context context, String title, List<T> items, ViewGroup container) {
        this.context = context;
        this.title = title;
        // Copies the list so later changes to the caller's list don't show here; null becomes an
        // empty immutable list.
        this.items = items == null ? Collections.<T>emptyList() : new ArrayList<>(items);
        this.container = container;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        // A read-only view, so the items can't be changed through it.
        return Collections.unmodifiableList(items);
    }

    public void setSelectedItem(T item) {
        selectedItem = item;
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setOnItemGroupClickListener(OnItemGroupClickListener<T> listener) {
        this.listener = listener;
    }

    public OnItemGroupClickListener<T> getOnItemGroupClickListener() {
        return listener;
    }

    /** The text of an item's row. */
    protected abstract String getLabel(T item);

    /** The header row's text: the title, or the selected item's label when the title is unset. */
    public String getHeaderText() {
        // With title "Size" and a selected item labelled "M" the header reads "Size: M"; with
        // nothing selected it reads just "Size".
        if (title != null) {
            return selectedItem == null ? title : title + ": " + getLabel(selectedItem);
        }
        // Without a title the header is the selected item's label, or empty when nothing is
        // selected.
        return selectedItem == null ? "" : getLabel(selectedItem);
    }

    public View getHeaderView(ViewGroup parent) {
        TextView header = newTextView();
        header.setText(getHeaderText());
        return header;
    }

    public View getItemView(final int position, ViewGroup parent) {
        final T item = getItem(position);
        TextView row = newTextView();
        row.setText(getLabel(item));
        // Marks the row whose item equals the selection; a null item is never marked.
        row.setSelected(item != null && item.equals(selectedItem));
        row.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener is read when the row is clicked, not when it was built.
                if (listener != null) {
                    listener.onClick(v, item);
                }
            }
        });
        return row;
    }

    private TextView newTextView() {
        TextView tv = new TextView(context);
        // 12 dp converted to pixels; on a screen of density 2 this gives 24 px on each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
