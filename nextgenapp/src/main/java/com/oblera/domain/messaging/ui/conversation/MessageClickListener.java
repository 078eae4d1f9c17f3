/*
 * Receives a click on a message, which may be null, or a click with no message. MessagesAdapter
 * passes it to its header and footer renderers.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.support.annotation.Nullable;

import com.oblera.domain.messaging.DisplayMessage;

public interface MessageClickListener {
    boolean onMessageClicked(@Nullable DisplayMessage message);
    boolean onMessageClicked();
}
