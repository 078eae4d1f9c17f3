/*
 * Shows an inflated layout with a title and a message taken from the view's XML attributes. The
 * constructor reads both strings, recycles the attribute array, then inflates the layout into this
 * view and copies the strings into its two text views.
 */
package com.fenlelia.messaging.core.common.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.messaging.support.RxExtensionsKt;

import res.ConversationItem2;
import res.LayoutIds;
import res.ViewIds;

/**
 * A simple view to show a full screen alert with a custom title and message. */
public class FullScreenAlert extends LinearLayout {

    String title;
    String message;

    public FullScreenAlert(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, ConversationItem2.fullScreenAlert, 0, 0);
        title = a.getString(ConversationItem2.fullScreenAlertTitle);
        message = a.getString(ConversationItem2.fullScreenAlertMessage);

        // The strings have already been copied into fields, so the array can be released here.
        a.recycle();

        // Must run after the attributes are read, because it uses title and message.
        inflateViews();
    }

    private void inflateViews() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is returned, nothing is inflated and the view stays empty.
        if(RxExtensionsKt.isNotNull(li)) {
            // Attaching to this layout makes the inflated views children, so the following
            // findViewById calls can find them.
            li.inflate(LayoutIds.fullScreenAlert, this, true);

            TextView titleTxtView = (TextView) findViewById(ViewIds.alertTitle);
            TextView bodyTxtView = (TextView) findViewById(ViewIds.alertMessage);

            titleTxtView.setText(title);
            bodyTxtView.setText(message);
        }
    }

}
