/*
 * A clickable vertical pair of text views, title above value, both full width. The setters and
 * getters only pass text to and from those two views, so the caller's click listener does the
 * picking and writes the result back with setValue.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A filter row: its title (Category, Region) and the value picked for it. */
public class FilterButton extends LinearLayout {

    private final TextView title;
    private final TextView value;

    public FilterButton(Context context) {
        this(context, null);
    }

    public FilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Clickable, so the whole row takes the click and its pressed state rather than either
        // text alone.
        setClickable(true);
        title = new TextView(context);
        value = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(value, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setValue(CharSequence text) {
        value.setText(text);
    }

    public CharSequence getValue() {
        return value.getText();
    }
}
