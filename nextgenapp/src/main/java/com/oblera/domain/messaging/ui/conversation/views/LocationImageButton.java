/*
 * Attachment button whose client flag comes from the location-message setting in the agent
 * configuration. It is hidden at construction when that setting is off.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.oblera.domain.messaging.ui.MessagingUI;

public class LocationImageButton extends AttachmentIconImageButton {
    public LocationImageButton(Context context) {
        super(context);
        init();
    }

    public LocationImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Setting the field directly skips setEnableInClient, so later setEnabled(true) calls are
        // still refused while the setting is off.
        enableInClient = MessagingUI.getInstance().getObjectLocator().provideMessagingAgentConfiguration().isActiveLocationMessage();
        if (!enableInClient) {
            setVisibility(GONE);
        }
    }
}
