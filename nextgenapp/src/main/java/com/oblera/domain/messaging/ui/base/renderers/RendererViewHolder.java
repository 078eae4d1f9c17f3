/*
 * Base RecyclerView holder whose subclasses fill the held item view from one data value of type T.
 */
package com.oblera.domain.messaging.ui.base.renderers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RendererViewHolder<T> extends RecyclerView.ViewHolder {

    public RendererViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void render(T data);
}
