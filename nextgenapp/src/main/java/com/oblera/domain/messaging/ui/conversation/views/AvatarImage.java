/*
 * Avatar image whose display follows the agent configuration flag. When avatars are turned off, it
 * stays GONE and ignores any enable changes.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.joooonho.SelectableRoundedImageView;
import com.oblera.domain.messaging.ui.MessagingUI;

public class AvatarImage extends SelectableRoundedImageView {

    private boolean isActiveDisplayAvatar;

    public AvatarImage(Context context) {
        super(context);
        init();
    }

    public AvatarImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The flag is read once per instance, so a configuration change made later does not affect
        // views that already exist.
        isActiveDisplayAvatar = MessagingUI.getInstance().getObjectLocator().provideMessagingAgentConfiguration().isActiveDisplayAvatars();

        if (!isActiveDisplayAvatar) {
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (!isActiveDisplayAvatar) {
            // Any visibility value is turned into GONE while avatars are inactive.
            super.setVisibility(GONE);
        } else {
            super.setVisibility(visibility);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if(isActiveDisplayAvatar){
            super.setEnabled(enabled);
        }
    }
}
