/*
 * Makes the button focusable and clickable in its constructor, which is the only behaviour it
 * adds. That is also its only constructor, so it is built from layout XML.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The form's category field: shows the chosen category (or the field's name) and opens the
 * category picker when tapped; it takes the focus when the form points at a missing category.
 */
public class CategorySelector extends AppCompatButton {

    public CategorySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setClickable(true);
    }
}
