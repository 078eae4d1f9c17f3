/*
 * Holder that takes a MyAdListItem as its item view, adding no behavior.
 */
package com.oblera.scm.nextgenapp.ui.holders;

import com.oblera.scm.nextgenapp.ui.views.MyAdListItem;

public class MyAdViewHolder extends TypedViewHolder {
    public MyAdViewHolder(MyAdListItem itemView) {
        super(itemView);
    }
}
