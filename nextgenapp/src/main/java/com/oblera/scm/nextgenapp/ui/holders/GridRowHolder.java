/*
 * Row holder whose item view is a LinearLayout, adding no behavior.
 */
package com.oblera.scm.nextgenapp.ui.holders;

import android.widget.LinearLayout;

public class GridRowHolder extends TypedViewHolder<LinearLayout> {
    public GridRowHolder(LinearLayout itemView) {
        super(itemView);
    }
}
