/*
 * A text view that is visible only while it holds an error message. Every call that would show an
 * empty or null message goes through clearErrorMessage instead, so the view starts hidden and
 * getErrorMessage returns null whenever nothing is shown.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The error under a form field: shown with its message, hidden when there is none.
 */
public class ErrorView extends AppCompatTextView {

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(0xFFC62828);
        clearErrorMessage();
    }

    public void setErrorMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            clearErrorMessage();
        } else {
            setText(message);
            setVisibility(VISIBLE);
        }
    }

    public void setErrorMessage(int messageResId) {
        // The resource is resolved to a string first, so an empty resource string also hides the
        // view.
        setErrorMessage(getContext().getString(messageResId));
    }

    public String getErrorMessage() {
        return getVisibility() == VISIBLE ? getText().toString() : null;
    }

    public void clearErrorMessage() {
        setText(null);
        setVisibility(GONE);
    }
}
