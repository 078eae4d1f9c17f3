/*
 * Fixes the generic renderer view holder's item type to DisplayMessage, giving the text, image and
 * file holders a common base.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;

public abstract class MessageRendererViewHolder extends RendererViewHolder<DisplayMessage> {

    public MessageRendererViewHolder(View itemView) {
        super(itemView);
    }
}
