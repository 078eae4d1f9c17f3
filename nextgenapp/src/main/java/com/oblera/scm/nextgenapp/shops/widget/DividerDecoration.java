/*
 * Puts the inherited divider decoration in its vertical mode, so each row of a top-to-bottom list
 * is followed by a horizontal line.
 */
package com.oblera.scm.nextgenapp.shops.widget;

import android.content.Context;

import com.oblera.scm.nextgenapp.ui.decorators.DividerItemDecoration;

/**
 * The theme's list divider between the rows of a vertical list.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
