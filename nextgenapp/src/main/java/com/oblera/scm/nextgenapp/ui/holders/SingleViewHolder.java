/*
 * Holder for any ViewGroup item view, adding no further behavior.
 */
package com.oblera.scm.nextgenapp.ui.holders;

import android.view.ViewGroup;

public class SingleViewHolder extends TypedViewHolder {
    public SingleViewHolder(ViewGroup itemView) {
        super(itemView);
    }
}
