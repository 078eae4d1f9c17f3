/*
 * Keeps one chosen value of type S for a flat list. setCurrentSelection stores the value as given,
 * null included, and refreshes all rows even when the value is unchanged.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;

/** A flat selection list remembering the one value chosen. */
public abstract class AbstractSingleSelectListAdapter<T, S, V> extends AbstractSelectListAdapter<T, S, V> {

    private S currentSelection;

    protected AbstractSingleSelectListAdapter(Context context) {
        super(context);
    }

    @Override
    public void setCurrentSelection(S selection) {
        currentSelection = selection;
        notifyDataSetChanged();
    }

    public S getCurrentSelection() {
        return currentSelection;
    }
}
