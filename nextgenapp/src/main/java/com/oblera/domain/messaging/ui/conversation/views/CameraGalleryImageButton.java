/*
 * Attachment button whose client flag comes from the send-attachments setting in the agent
 * configuration. This overrides the parent's default of true once the parent constructor has
 * finished.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.oblera.domain.messaging.ui.MessagingUI;

public class CameraGalleryImageButton extends AttachmentIconImageButton {
    public CameraGalleryImageButton(Context context) {
        super(context);
        init();
    }

    public CameraGalleryImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraGalleryImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The field is assigned directly rather than through setEnableInClient, so only visibility
        // is forced to GONE here. Later setEnabled(true) calls are still refused because the flag
        // is false.
        enableInClient = MessagingUI.getInstance().getObjectLocator().provideMessagingAgentConfiguration().isActiveSendMessageAttachments();
        if(!enableInClient){
            setVisibility(GONE);
        }
    }
}
