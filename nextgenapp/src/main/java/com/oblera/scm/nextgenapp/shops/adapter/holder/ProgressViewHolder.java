/*
 * Holds the view of a paged list's trailing row and keeps no state beyond what the base ViewHolder
 * keeps.
 */
package com.oblera.scm.nextgenapp.shops.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The last row of a paged list while its next page loads (a spinner). */
public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
