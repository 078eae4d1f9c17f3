/*
 * Shows a field set as a tappable row with its label, its current value and its errors. Tapping
 * the row passes the set's id, child fields and label to FieldActions.setFieldSet. init inflates
 * the layout and wires the row click once. bindField stores the set and the actions before filling
 * the views and calling BaseFieldHook. The click listener reads both fields at tap time, so it
 * always acts on the most recent bind.
 */
package com.oblera.formui.view.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class FieldSetView extends LinearLayout implements FieldView {
    private FieldSet fieldSet;
    private LinearLayout row;
    private TextView label;
    private TextView value;
    private TextView errors;
    private FieldActions fieldActions;

    public FieldSetView(Context context) {
        super(context);
        init(context);
    }

    public FieldSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FieldSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Joins the messages with newlines and trims the trailing one, so ["A", "B"] becomes "A\nB".
     * It is only called with a non-empty list, because an empty builder would make substring end
     * at -1.
     */
    private String getErrorText(List<String> errors) {
        StringBuilder messages = new StringBuilder();
        for (String message : errors) {
            messages.append(message).append("\n");
        }
        return messages.substring(0, messages.length() - 1);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.formbuilder_field_set, this, true);

        row = view.findViewById(R.id.field_row);
        label = view.findViewById(R.id.label_text);
        value = view.findViewById(R.id.value_text);
        errors = view.findViewById(R.id.errors_text);
        // The listener can be attached before any bind because fieldSet and fieldActions are read
        // only when the row is tapped.
        row.setOnClickListener(provideOnClickListener());
    }

    private void initFieldView() {
        label.setText(fieldSet.getLabel());
        value.setText(fieldSet.getValue());
        showExceptions(fieldSet.getErrorMessages());
    }

    private OnClickListener provideOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set's label is passed as the third argument, and the fourth argument is
                // always an empty string here.
                fieldActions.setFieldSet(
                        fieldSet.getId(),
                        fieldSet.getFields(),
                        fieldSet.getLabel(), ""
                );
            }
        };
    }

    /**
     * With errors, the joined text is shown. Without errors, the view is hidden so text from an
     * earlier bind does not stay visible.
     */
    private void showExceptions(List<String> errors) {
        if (!errors.isEmpty()) {
            this.errors.setText(getErrorText(errors));
            this.errors.setVisibility(View.VISIBLE);
        } else {
            this.errors.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        fieldSet = (FieldSet) field;
        // fieldActions is stored on every bind, so a recycled row reports to the presenter passed
        // most recently.
        this.fieldActions = fieldActions;

        initFieldView();
        BaseFieldHook.onBind(field, this);
    }
}
