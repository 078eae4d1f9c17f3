/*
 * Send button that tints its icon with the enabled or disabled color every time its enabled state
 * is set.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.oblera.domain.messaging.ui.R;

public class SendImageButton extends AppCompatImageButton {
    @ColorInt private int enableColor;
    @ColorInt private int disableColor;

    public SendImageButton(Context context) {
        super(context);
        init(context);
    }

    public SendImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        enableColor = ContextCompat.getColor(context, R.color.mc_send_message_enabled_color);
        // The colors are only loaded here, so the tint is not applied until the first setEnabled
        // call.
        disableColor = ContextCompat.getColor(context, R.color.mc_send_message_disabled_color);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Unlike AttachmentIconImageButton, there is no check for flags or for a change in state,
        // so each call applies the tint again.
        setColorFilter(enable ? enableColor : disableColor, PorterDuff.Mode.SRC_IN);
    }
}
