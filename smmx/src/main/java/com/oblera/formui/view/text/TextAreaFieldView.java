/*
 * Reuses all of TextFieldView's binding and listener behaviour and only changes which layout is
 * inflated. The parent constructors call getView before init, so this override decides which
 * layout init searches for field_row, input_value_text and value_text.
 */
package com.oblera.formui.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.oblera.formui.R;

public class TextAreaFieldView extends TextFieldView {

    public TextAreaFieldView(Context context) {
        super(context);
    }

    public TextAreaFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextAreaFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs inside the superclass constructor, before this class's constructor body. It uses only
     * its parameter and no fields of its own.
     */
    @Override
    protected View getView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.formbuilder_field_text_textarea, this, true);
    }
}
