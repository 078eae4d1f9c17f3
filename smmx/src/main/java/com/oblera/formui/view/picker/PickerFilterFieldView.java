/*
 * Shows the same picker row as PickerFieldView, except that a tap asks FieldActions to open an
 * activity for the field instead of showing the choice dialog. All state, error and value handling
 * is inherited.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;

public class PickerFilterFieldView extends PickerFieldView{

    public PickerFilterFieldView(Context context) {
        super(context);
    }

    public PickerFilterFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerFilterFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the inherited protected fields, so it only works after bindField.
     */
    @Override
    protected OnClickListener provideOnClickListenerRow() {
        return view -> fieldActions.onOpenActivity(pickerField);
    }

}
