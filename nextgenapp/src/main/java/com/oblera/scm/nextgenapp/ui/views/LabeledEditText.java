/*
 * Stacks a label above an edit field, both full width. Text, hint and focus-listener calls go to
 * the edit field, which getEditText also exposes for anything the wrapper does not cover.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An edit text with a label above it. */
public class LabeledEditText extends LinearLayout {

    private final TextView label;
    private final EditText edit;

    public LabeledEditText(Context context) {
        this(context, null);
    }

    public LabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        edit = new EditText(context);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(edit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
    }

    public CharSequence getLabel() {
        return label.getText();
    }

    public void setText(CharSequence text) {
        edit.setText(text);
    }

    public String getText() {
        // Converts the editable's current contents to a String.
        return edit.getText().toString();
    }

    public void setHint(CharSequence hint) {
        edit.setHint(hint);
    }

    public EditText getEditText() {
        return edit;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The listener hears the focus of the edit field, not of this container, and receives the
        // edit field as its view.
        edit.setOnFocusChangeListener(l);
    }
}
