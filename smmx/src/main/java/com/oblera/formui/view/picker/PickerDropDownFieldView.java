/*
 * Shows a picker field as a Spinner of its DataItems, with a label, an error text and a loading
 * indicator. bindField stores the field and FieldActions. initFieldView then fills the label and
 * errors, sets the enabled state, installs an ArrayAdapter over the items, selects the item
 * matching the stored value, and only after that attaches the selection listener. Each user
 * selection goes through setValue, which forwards it to FieldActions only when it differs from the
 * stored value.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class PickerDropDownFieldView extends FrameLayout implements FieldView {

    private PickerField pickerField;

    private TextView label;

    private Spinner dropDown;

    private TextView errors;

    private ProgressBar loading;

    private AdapterView.OnItemSelectedListener itemSelectedListener;

    private FieldActions fieldActions;

    public PickerDropDownFieldView(Context context) {
        super(context);
        init(context);
    }

    public PickerDropDownFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerDropDownFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    /**
     * Newline-joined messages without the trailing newline. The list must be non-empty, which
     * showExceptions checks first.
     */
    private String getErrorText(List<String> errorList) {
        StringBuilder errors = new StringBuilder();
        for (String errorMessage : errorList) {
            errors.append(errorMessage).append("\n");
        }
        return errors.substring(0, errors.length() - 1);
    }

    private void hideException() {
        errors.setVisibility(View.GONE);
    }

    private void init(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_dropdown, this, true);
        label = layout.findViewById(R.id.label_text);
        dropDown = layout.findViewById(R.id.drop_down);
        errors = layout.findViewById(R.id.errors_text);
        loading = layout.findViewById(R.id.drop_down_loading);
        // The listener is built once here and reattached on every bind.
        itemSelectedListener = provideOnItemSelectedListener();
    }

    private void initFieldView() {
        label.setText(pickerField.getLabel());
        showExceptions(pickerField.getErrorMessages());
        setVisibleStatus();
        // A fresh adapter is built on every bind. ArrayAdapter shows each DataItem through its
        // toString in the given item layout.
        dropDown.setAdapter(provideAdapter());
        // The stored value is selected before the listener is attached. Because setValue also
        // skips a value equal to the stored one, restoring the selection is not sent back as a
        // change.
        setPickerValueSelected();
        dropDown.setOnItemSelectedListener(itemSelectedListener);
    }

    private ArrayAdapter<DataItem> provideAdapter() {
        return new ArrayAdapter<>(dropDown.getContext(), R.layout.formbuilder_spinner_item_dropdown, pickerField.getDataItems());
    }

    /**
     * Only a changed value clears the errors and reaches FieldActions, so a value passed here must
     * be non-null.
     */
    private void setValue(String value) {

        if (!value.equals(pickerField.getValue())) {
            hideException();
            fieldActions.setValueField(pickerField, value);
        }

    }


    /**
     * The enabled state comes from the field. While the field is loading, that is overridden to
     * disabled and the indicator is shown.
     */
    private void setVisibleStatus() {
        dropDown.setEnabled(pickerField.isEnabled());
        if (pickerField.isLoading()) {
            dropDown.setEnabled(false);
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.GONE);
        }
    }


    private void showExceptions(List<String> errorList) {
        if (!errorList.isEmpty()) {
            String errors = getErrorText(errorList);
            this.errors.setText(errors);
            this.errors.setVisibility(View.VISIBLE);
        } else {
            this.errors.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the first item whose value equals the stored value and selects its position; for
     * example, values [a, b, c] with "b" select position 1. If nothing matches, the spinner stays
     * where it was. Item values must be non-null.
     */
    private void setPickerValueSelected() {
        for (DataItem dataItem : pickerField.getDataItems()) {
            if (dataItem.getValue().equals(pickerField.getValue())) {
                dropDown.setSelection(pickerField.getDataItems().indexOf(dataItem));
                break;
            }
        }
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.pickerField = (PickerField) field;
        this.fieldActions = fieldActions;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private AdapterView.OnItemSelectedListener provideOnItemSelectedListener(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the adapter, which holds the field's DataItems, so the cast
                // is to DataItem.
                DataItem value = (DataItem) adapterView.getItemAtPosition(i);
                PickerDropDownFieldView.this.setValue(value.getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }
}
