/*
 * Bus message wrapping an Android MotionEvent; it keeps the given reference as is, without copying
 * it.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import android.view.MotionEvent;

public class ViewMotionEventMessage {
    private MotionEvent mMotionEvent;

    public ViewMotionEventMessage(MotionEvent me) {
        mMotionEvent = me;
    }

    public MotionEvent getMotionEvent() {
        return mMotionEvent;
    }
}
