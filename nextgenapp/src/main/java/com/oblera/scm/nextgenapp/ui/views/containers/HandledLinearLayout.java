/*
 * A LinearLayout subtype with no behaviour of its own; its three constructors only forward to the
 * platform ones, so it lays out exactly like a LinearLayout wherever a layout uses it as its root.
 */
package com.oblera.scm.nextgenapp.ui.views.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of an account field layout inflated by the account edit screen. */
public class HandledLinearLayout extends LinearLayout {

    public HandledLinearLayout(Context context) {
        super(context);
    }

    public HandledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandledLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
