/*
 * Adds nothing to EditText: all three constructors pass straight to the platform ones, so it
 * behaves and styles exactly like a plain EditText wherever layouts name it.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The sign-up and recovery forms' edit text (the app's font; the platform font here). */
public class TypeFaceEditText extends EditText {

    public TypeFaceEditText(Context context) {
        super(context);
    }

    public TypeFaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeFaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
