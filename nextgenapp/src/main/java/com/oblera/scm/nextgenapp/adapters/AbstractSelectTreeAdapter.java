/*
 * Defines tree navigation on top of the selection list. A subclass keeps track of the current
 * level and swaps the rows when moving down through a row or back up. The picker screen asks which
 * rows open a level and which write their value into its result bundle, and uses the parent's
 * label as the title.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A selection list over a tree (categories, regions): the rows are one level; a row with a level
 * below opens it, the others are chosen. The title is the region or category the level is under.
 */
public abstract class AbstractSelectTreeAdapter<T, S, V> extends AbstractSelectListAdapter<T, S, V> {

    protected AbstractSelectTreeAdapter(Context context) {
        super(context);
    }

    /** Whether the row at the position opens a level below instead of being chosen. */
    public abstract boolean hasDownLevel(int position);

    /** Whether a level above the current one can be opened. */
    public abstract boolean hasUpLevel();

    /** Opens the level below the row at the position. */
    public abstract boolean downLevel(View view, int position, long id);

    /** Opens the level above. */
    public abstract boolean upLevel();

    /** The label of the node the current level is under, or null at the top. */
    public abstract String getParentTitle();

    /** Puts the value the row at the position stands for into the bundle under the key. */
    public abstract void putSelection(int position, String bundleItem, Bundle bundle);
}
