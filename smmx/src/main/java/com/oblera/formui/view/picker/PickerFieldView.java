/*
 * Shows a picker field as a tappable row with a label, a value text and an error text. A tap opens
 * a single-choice AlertDialog over the field's DataItems, and choosing an item forwards its value
 * to FieldActions and closes the dialog. bindField stores the field and FieldActions, then
 * initFieldView sets the errors, the value text, the state overlays and the listeners, in that
 * order. Visible errors and focus on the value text feed the row's drawable state, so each method
 * that changes them calls refreshDrawableState. Subclasses change what a row tap does by
 * overriding provideOnClickListenerRow.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class PickerFieldView extends ConstraintLayout implements FieldView {

    /**
     * Protected so that subclasses can read them; both are set by bindField.
     */
    protected PickerField pickerField;

    private View row;

    private TextView label;

    private TextView value;

    private TextView errors;

    private View loading;

    private View reload;

    private View disabled;

    private OnClickListener onClickListenerReload;

    private DialogInterface.OnClickListener onClickListenerChoice;

    /**
     * Custom state merged into the drawable state while errors are visible, so the background can
     * show the error look.
     */
    private static final int[] ERROR_STATE = {R.attr.formbuilder_field_state_error};
    private static final int[] FOCUS_STATE = {android.R.attr.state_focused};

    protected FieldActions fieldActions;

    public PickerFieldView(Context context) {
        super(context);
        init(context);
    }

    public PickerFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Asks super for one extra slot so that mergeDrawableStates has room for one added state. The
     * error state takes precedence over focus, so a row with errors never shows the focus state as
     * well.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (errors.getVisibility() == VISIBLE) {
            mergeDrawableStates(drawableState, ERROR_STATE);
        } else if (value.hasFocus()) {
            mergeDrawableStates(drawableState, FOCUS_STATE);
        }
        return drawableState;
    }

    /**
     * Newline-joined messages without the trailing newline. It is only called when the field has
     * errors, so the builder is never empty.
     */
    private String getErrorText(List<String> errorList) {
        StringBuilder errors = new StringBuilder();
        for (String errorMessage : errorList) {
            errors.append(errorMessage).append("\n");
        }
        return errors.substring(0, errors.length() - 1);
    }

    /**
     * Counts items until one has the stored value. If none matches, the count equals the size and
     * -1 is returned, which AlertDialog treats as no checked item. For example, with values [a, b,
     * c], "c" gives 2, while "x" reaches 3 and becomes -1.
     */
    private int getSelectedChoicePosition() {
        int selectedPosition = 0;
        for (DataItem dataItem : pickerField.getDataItems()) {
            if (dataItem.getValue().equals(pickerField.getValue())) {
                break;
            }
            selectedPosition++;
        }

        if (selectedPosition == pickerField.getDataItems().size()) {
            selectedPosition = -1;
        }
        return selectedPosition;
    }

    private void init(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker, this, true);
        row = layout.findViewById(R.id.field_row);
        label = layout.findViewById(R.id.label_text);
        value = layout.findViewById(R.id.value_text);
        errors = layout.findViewById(R.id.errors_text);
        loading = layout.findViewById(R.id.loading);
        reload = layout.findViewById(R.id.reload);
        disabled = layout.findViewById(R.id.disabled);
        onClickListenerChoice = provideOnClickListenerChoice();
        onClickListenerReload = provideOnClickListenerReload();
    }

    /**
     * Order matters here: showExceptions may set the enabled state, but setVisibleStatus runs
     * later and sets it again. The row listener is rebuilt on every bind from the overridable
     * hook.
     */
    private void initFieldView() {
        label.setText(pickerField.getLabel());
        showExceptions(pickerField);
        setPickerValueText();
        setVisibleStatus();
        row.setOnClickListener(provideOnClickListenerRow());
        reload.setOnClickListener(onClickListenerReload);

        updateLabelColor(pickerField);
    }

    /**
     * Items with a null value are skipped, and the method returns on the first item that equals
     * the stored value.
     */
    private boolean isValueInDataItems() {
        for (DataItem dataItem : pickerField.getDataItems()) {
            if ((dataItem.getValue() != null)
                    && (dataItem.getValue().equals(pickerField.getValue()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The which argument is the dialog position. It matches the index in getDataItems because
     * buildChoices keeps the same order.
     */
    private DialogInterface.OnClickListener provideOnClickListenerChoice() {
        return (dialog, which) -> {
            setValue(pickerField.getDataItems().get(which));
            dialog.dismiss();
        };
    }

    private OnClickListener provideOnClickListenerReload() {
        return view -> reloadField();
    }

    /**
     * The loading state is shown before FieldActions is called, so the reload icon is hidden at
     * once and cannot be tapped again while the reload runs.
     */
    private void reloadField(){
        setViewLoading();
        fieldActions.reloadField(pickerField);
    }

    /**
     * The value text is hidden only when both the hint and the value are empty. Both must be
     * non-null because isEmpty is called on them.
     */
    private void setPickerValueText() {
        if (pickerField.getHint().isEmpty() && pickerField.getValue().isEmpty()) {
            value.setVisibility(GONE);
        } else {
            value.setVisibility(VISIBLE);
            setPickerValueSelected();
        }
    }

    /**
     * The chosen text is written straight into the value view, so the row shows the choice without
     * waiting for another bind. A choice equal to the stored value is ignored.
     */
    private void setValue(DataItem choiceItem) {

        if (!choiceItem.getValue().equals(pickerField.getValue())) {
            errors.setVisibility(View.GONE);
            this.value.setText(choiceItem.getText());
            this.value.setVisibility(View.VISIBLE);
            fieldActions.setValueField(pickerField, choiceItem.getValue());
        }

    }

    private void setViewDisabled() {
        row.setEnabled(false);
        value.setEnabled(false);
        disabled.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        reload.setVisibility(GONE);
        setEnabled(false);
    }

    private void setViewEnabled() {
        row.setEnabled(true);
        value.setEnabled(true);
        disabled.setVisibility(GONE);
        loading.setVisibility(GONE);
        reload.setVisibility(GONE);
        setEnabled(true);
    }

    private void setViewLoading() {
        row.setEnabled(false);
        value.setEnabled(false);
        disabled.setVisibility(VISIBLE);
        loading.setVisibility(VISIBLE);
        reload.setVisibility(GONE);
        setEnabled(false);
    }

    /**
     * Unlike the loading and disabled states, this one hides the overlay and leaves the reload
     * icon as the only thing shown.
     */
    private void setViewNotLoaded() {
        row.setEnabled(false);
        value.setEnabled(false);
        disabled.setVisibility(GONE);
        loading.setVisibility(GONE);
        reload.setVisibility(VISIBLE);
        setEnabled(false);
    }

    /**
     * Loading takes precedence. A loaded field is then disabled or enabled by its flag, and any
     * other field gets the reload state. The drawable state is refreshed afterwards because the
     * enabled flags feed it.
     */
    private void setVisibleStatus() {
        if (pickerField.isLoading()) {
            setViewLoading();
        } else if (pickerField.isLoading() || pickerField.isLoaded()) {
            if (pickerField.isDisabled()) {
                setViewDisabled();
            } else {
                setViewEnabled();
            }
        } else {
            setViewNotLoaded();
        }
        refreshDrawableState();
    }


    /**
     * Only the branch without errors applies the field's enabled flag. The refresh lets
     * onCreateDrawableState add or drop the error state to match the error view's new visibility.
     */
    private void showExceptions(Field field) {
        if (field.hasErrorMessages()) {
            String errors = getErrorText(field.getErrorMessages());
            this.errors.setText(errors);
            this.errors.setVisibility(View.VISIBLE);
        } else {
            this.errors.setVisibility(View.GONE);
            setEnabled(field.isEnabled());
        }
        refreshDrawableState();
    }

    /**
     * An empty label hides the label view. Otherwise the text is set again and the label is made
     * visible.
     */
    private void updateLabelColor(Field field) {
        if (!field.getLabel().isEmpty()) {
            label.setVisibility(View.VISIBLE);
            label.setText(field.getLabel());
        } else {
            label.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.pickerField = (PickerField) field;
        this.fieldActions = fieldActions;
        initFieldView();
    }

    /**
     * The dialog title is the field label, and the checked row comes from
     * getSelectedChoicePosition. Each dialog shares the one choice listener built in init.
     */
    protected void openSingleChoiceDialog(List<DataItem> choiceList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(row.getContext());
        builder.setTitle(pickerField.getLabel());
        builder.setSingleChoiceItems(buildChoices(choiceList), getSelectedChoicePosition(), onClickListenerChoice);
        builder.show();
    }

    private String[] buildChoices(List<DataItem> choiceItems) {
        final String[] choiceList = new String[choiceItems.size()];
        for (int i = 0; i < choiceItems.size(); i++) {
            choiceList[i] = choiceItems.get(i).getText();
        }
        return choiceList;
    }

    /**
     * This is the hook that subclasses override to replace the choice dialog with another action.
     */
    protected OnClickListener provideOnClickListenerRow(){
        return view -> openSingleChoiceDialog(pickerField.getDataItems());
    }

    /**
     * An empty value that matches no item shows the hint with no text. Otherwise the text of the
     * first matching item is shown. A non-empty value with no match leaves the previous text in
     * place.
     */
    protected void setPickerValueSelected() {
        if (pickerField.getValue().isEmpty() && !isValueInDataItems()) {
            value.setText(null);
            value.setHint(pickerField.getHint());
        } else {
            for (DataItem dataItem : pickerField.getDataItems()) {
                if (dataItem.getValue().equals(pickerField.getValue())) {
                    value.setText(dataItem.getText());
                    refreshDrawableState();
                    break;
                }
            }
        }
    }

}
