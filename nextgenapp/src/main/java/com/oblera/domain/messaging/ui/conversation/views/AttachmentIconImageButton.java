/*
 * Image button that turns visible and enabled only when both a server flag and a client flag allow
 * it, and tints its icon to match the enabled state. setVisibility remembers the last visibility
 * that was asked for, even when it holds that request back, and setEnableFromServer(true) replays
 * it later. Any request to hide or disable goes through at once, whatever the flags say.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.oblera.domain.messaging.ui.R;

public class AttachmentIconImageButton extends AppCompatImageButton {
    @ColorInt
    private int enableAttachmentColor;
    @ColorInt
    private int disableAttachmentColor;
    /**
     * This starts as false, so the button cannot be shown or enabled until
     * setEnableFromServer(true) is called.
     */
    protected boolean enableFromServer;
    /**
     * Subclasses overwrite this in their constructors from the agent configuration.
     */
    protected boolean enableInClient = true;
    private int visibleOnceEnableFromServer = VISIBLE;
    private boolean changeColorWhenEnable = true;

    public AttachmentIconImageButton(Context context) {
        super(context);
        init(context);
    }

    public AttachmentIconImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachmentIconImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        enableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_enable_icon_color);
        disableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_disable_icon_color);
    }

    @Override
    public void setVisibility(int visibility) {
        visibleOnceEnableFromServer = visibility;
        // Hiding requests are always applied, but VISIBLE is applied only when both flags are
        // true. For example, with the server flag false, setVisibility(VISIBLE) is stored but not
        // applied, and a later setEnableFromServer(true) then shows the button.
        if (enableFromServer && enableInClient || visibility != VISIBLE)
            super.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enable) {
        if (!enable || enableFromServer && enableInClient) {
            // isEnabled is read before super.setEnabled runs, so the tint is changed only when the
            // state actually flips, and repeated calls with the same value leave it alone.
            if (changeColorWhenEnable && isEnabled() != enable) {
                setColorFilter(enable ? enableAttachmentColor : disableAttachmentColor,
                        PorterDuff.Mode.SRC_IN);
            }
            super.setEnabled(enable);
        }
    }

    public void setVisibleOnceEnableFromServer(int visibleOnceEnableFlagFromServer) {
        visibleOnceEnableFromServer = visibleOnceEnableFlagFromServer;
        setVisibility(visibleOnceEnableFlagFromServer);
    }

    public boolean isEnableFromServer() {
        return enableFromServer;
    }

    public void setEnableFromServer(boolean enableFromServer) {
        this.enableFromServer = enableFromServer;
        setEnabled(enableFromServer);
        // Enabling restores the remembered visibility; disabling forces GONE without replacing the
        // remembered value.
        if (enableFromServer) setVisibility(visibleOnceEnableFromServer);
        else super.setVisibility(GONE);
    }

    public void setChangeColorWhenEnable(boolean changeColorWhenEnable) {
        this.changeColorWhenEnable = changeColorWhenEnable;
    }

    public void setEnableInClient(boolean enableInClient) {
        this.enableInClient = enableInClient;
        // Turning the client flag off also stores GONE as the remembered visibility, so a later
        // setEnableFromServer(true) replays GONE. Turning the flag back on restores nothing by
        // itself.
        if(!enableInClient){
            setEnabled(false);
            setVisibility(GONE);
        }
    }
}
