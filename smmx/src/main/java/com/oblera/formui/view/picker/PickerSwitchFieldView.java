/*
 * Shows a two-state picker field as a switch whose text is the field's label, with an optional
 * hint and an error text. Data item 0 stands for off and item 1 for on. Binding checks the switch
 * when the field's value equals item 1's value, and each toggle sends the matching item's value to
 * FieldActions. The field therefore needs at least two data items.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class PickerSwitchFieldView extends LinearLayout implements FieldView {

    private SwitchCompat value;
    private TextView hint;
    private TextView errors;

    private PickerField pickerField;
    private FieldActions fieldActions;

    public PickerSwitchFieldView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public PickerSwitchFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerSwitchFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Joins the messages with line breaks and cuts the trailing one. Only called with a non-empty
     * list.
     */
    private String getErrorText(final List<String> messages) {
        final StringBuilder exception = new StringBuilder();
        for (final String message : messages) {
            exception.append(message).append("\n");
        }
        return exception.substring(0, exception.length() - 1);
    }

    private void init(@NonNull final Context context) {

        final View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_switch, this, true);
        value = view.findViewById(R.id.value_switch);
        // The listener is attached before any field is bound, so the switch must not change state
        // before bindField stores pickerField and fieldActions.
        value.setOnCheckedChangeListener(provideOnCheckedChangeListener());
        hint = view.findViewById(R.id.hint_text);
        errors = view.findViewById(R.id.errors_text);
    }

    private CompoundButton.OnCheckedChangeListener provideOnCheckedChangeListener() {
        return (buttonView, isChecked) -> {
            hideException();
            // Sends the value of data item 1 when checked, otherwise the value of data item 0.
            final DataItem selected = pickerField.getDataItems().get(isChecked ? 1 : 0);
            fieldActions.setValueField(pickerField, selected.getValue());
        };
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

    private void showExceptions(final List<String> messages) {
        if (!messages.isEmpty()) {
            errors.setText(getErrorText(messages));
            errors.setVisibility(VISIBLE);
        } else {
            errors.setVisibility(GONE);
        }
    }

    private void initFieldView() {
        value.setText(pickerField.getLabel());
        // The listener from init is already attached. If this call changes the checked state, it
        // also sends the matching item's value through fieldActions.
        value.setChecked(isChecked());
        value.setEnabled(pickerField.isEnabled());
        initHint();
        showExceptions(pickerField.getErrorMessages());
    }

    private boolean isChecked() {
        // Needs at least two data items. Any value other than item 1's, including an empty one,
        // leaves the switch off.
        return pickerField.getDataItems().get(1).getValue().equals(pickerField.getValue());
    }

    private void initHint() {
        hint.setText(pickerField.getHint());
        // An empty hint is hidden with GONE, so it takes no space in the layout.
        hint.setVisibility(pickerField.getHint().isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void bindField(final Field field, final FieldActions fieldActions) {
        // The cast requires a PickerField. Both references must be set before initFieldView, whose
        // setChecked can trigger the listener that reads them.
        this.pickerField = (PickerField) field;
        this.fieldActions = fieldActions;

        initFieldView();
        BaseFieldHook.onBind(field, this);
    }
}
