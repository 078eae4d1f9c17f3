/*
 * Multi-picker field shown as tappable tags that differs from its superclass only in the layout it
 * inflates. The superclass constructors call getView, so this override supplies the column button
 * layout, which must carry the same view ids the superclass looks up.
 */
package com.oblera.formui.view.multipicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.oblera.formui.R;

/**
 * Custom view for MultiPickerField
 * <p/>
 * Multi Picker */
public class MultiPickerButtonColumnFieldView extends MultiPickerButtonFieldView {

    public MultiPickerButtonColumnFieldView(Context context) {
        super(context);
    }

    public MultiPickerButtonColumnFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPickerButtonColumnFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getView(Context context) {
        return LayoutInflater.from(context)
                        .inflate(R.layout.formbuilder_field_multipicker_column_button, this, true);
    }
}
