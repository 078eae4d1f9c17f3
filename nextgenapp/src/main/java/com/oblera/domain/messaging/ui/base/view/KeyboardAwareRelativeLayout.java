package com.oblera.domain.messaging.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Enables layout to monitor its measured height, to understand if the keyboard is visible,
 * and notifies the listener when that changes
 */
public class KeyboardAwareRelativeLayout extends RelativeLayout {

    public interface KeyboardListener {
        void keyboardIsShowing(boolean isShowing);
    }

    private KeyboardListener listener;
    private boolean keyboardShown;
    private int screenHeight = 0;

    public KeyboardAwareRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardAwareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public KeyboardAwareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height the parent offers in this pass; it shrinks when the window resizes for the
        // keyboard.
        int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        final int actualHeight = getHeight();

        // if the proposed height is less than the initial screen height, then the keyboard is being shown
        // if the proposed height equals the initial screen height, then the keyboard is being hidden

        if (actualHeight == 0) {
            screenHeight = proposedHeight;
        }

        // Notifies only on change: a smaller height with the keyboard marked hidden means it
        // opened, and the full height again means it closed. Heights in between after opening
        // cause no further calls.
        if (proposedHeight < screenHeight && !keyboardShown) {
            keyboardShown = true;
            if (listener != null) {
                listener.keyboardIsShowing(true);
            }
        } else if (proposedHeight == screenHeight && keyboardShown) {
            keyboardShown = false;
            if (listener != null) {
                listener.keyboardIsShowing(false);
            }
        }

        // Measuring still goes to the parent class, so keyboard tracking does not change the
        // layout itself.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
