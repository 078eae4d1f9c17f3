/*
 * Edits a parameter as free text: the stored value fills the field, and after every edit the full
 * field content is wrapped in a single value and passed to change.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;

/**
 * A free-text parameter; each edit sends the text typed so far.
 */
public class TextParameterView extends ParameterView {

    public TextParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        EditText editText = new EditText(getContext());
        SingleParameterValue value = (SingleParameterValue) state.getValues();
        if (value != null) {
            editText.setText(value.getValue());
        }
        // The watcher is added after setText, so filling in the stored text is not reported as an
        // edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field sends an empty string rather than a value without a key, and
                // unlike the drop-downs there is no equality check before change.
                change(new SingleParameterValue(s.toString()));
            }
        });
        return editText;
    }
}
