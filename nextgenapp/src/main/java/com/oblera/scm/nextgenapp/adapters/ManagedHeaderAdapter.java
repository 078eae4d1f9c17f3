/*
 * Adds the list manager that the ad adapters count and read their rows from.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;

import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

/**
 * A header adapter whose rows are those of a list manager.
 */
public abstract class ManagedHeaderAdapter<V extends TypedViewHolder, T> extends HeaderAdapter<V, T> {

    /**
     * Set once at construction; subclasses read their row count and items from it.
     */
    protected final RemoteListManager mManager;

    public ManagedHeaderAdapter(RemoteListManager manager, Context context) {
        super(context);
        this.mManager = manager;
    }
}
