/*
 * Keeps a private copy of a list of items for a RecyclerView and merges new items into it by
 * equals. Batches go on top or at the bottom, while single items are updated, replaced or deleted.
 * Each change ends in notifyDataSetChanged, so all rows are rebound rather than animated one by
 * one.
 */
package com.oblera.domain.messaging.ui.base.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list that items join at either end; an item already there (by
 * equals) is replaced in place or moved, never shown twice.
 */
public abstract class UpdatableAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    private final List<T> items;

    public UpdatableAdapter(List<T> items) {
        // The list is copied, so later changes to the caller's list never reach the adapter; null
        // starts an empty list.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
    }

    public T get(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Puts the items first, in their order; one already shown moves up with its new content.
     */
    public void prependOrUpdate(List<T> newItems) {
        // Walking backwards and inserting each item at index 0 keeps the batch in its own order:
        // [A,B,C] with [C,D] becomes [C,D,A,B].
        for (int i = newItems.size() - 1; i >= 0; i--) {
            items.remove(newItems.get(i));
            items.add(0, newItems.get(i));
        }
        notifyDataSetChanged();
    }

    public void prependOrUpdate(T item) {
        items.remove(item);
        items.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Adds the items last, in their order; one already shown keeps its place with its new content.
     */
    public void appendOrUpdate(List<T> newItems) {
        for (T item : newItems) {
            // An equal item keeps its index; a duplicate later in the same batch overwrites the
            // earlier one.
            final int index = items.indexOf(item);
            if (index >= 0) {
                items.set(index, item);
            } else {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void appendOrUpdate(T item) {
        final List<T> newItems = new ArrayList<>();
        newItems.add(item);
        appendOrUpdate(newItems);
    }

    public void update(T item) {
        // An item that is not already shown is ignored, and no notification is sent.
        final int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
            notifyDataSetChanged();
        }
    }

    /**
     * Puts the new item where the old one is (a sent message in place of its provisional one).
     */
    public void replace(T newItem, T oldItem) {
        if (!items.contains(oldItem)) {
            prependOrUpdate(newItem);
            return;
        }
        // An equal copy elsewhere in the list is dropped so the item is not listed twice. This
        // step is skipped when both items are equal, because the removal would then take out the
        // old item and leave no index to set.
        if (!newItem.equals(oldItem)) {
            items.remove(newItem);
        }
        // The index is looked up after the removal, which may have shifted it: [N,X,O] loses N,
        // and O then sits at index 1.
        items.set(items.indexOf(oldItem), newItem);
        notifyDataSetChanged();
    }

    public void delete(T item) {
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
