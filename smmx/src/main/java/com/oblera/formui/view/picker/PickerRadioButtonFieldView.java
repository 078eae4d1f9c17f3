/*
 * Shows a picker field as a label, a radio button per data item, an error text and a loading
 * indicator. bindField stores the field and its FieldActions, then initFieldView rebuilds the
 * buttons, the error text and the enabled state from that field. One checked-change listener,
 * created in init and reattached on every rebuild, recolors the button texts and passes the chosen
 * item's value to FieldActions. Each button's id is its position in the data item list, which is
 * how a check event is mapped back to an item.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

public class PickerRadioButtonFieldView extends FrameLayout implements FieldView {

    private TextView label;
    private RadioGroup radioGroup;
    private TextView errors;
    private ProgressBar loading;

    private PickerField pickerField;
    private FieldActions fieldActions;
    /**
     * Created once in init, so every rebuild in addPickerOptions attaches the same listener
     * instance.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public PickerRadioButtonFieldView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public PickerRadioButtonFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerRadioButtonFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Joins the messages with line breaks and cuts the trailing one, so ["A", "B"] becomes "A\nB".
     * Callers pass only non-empty lists, because an empty one would make substring run from 0 to
     * -1.
     */
    private String getErrorText(final List<String> messages) {
        final StringBuilder exception = new StringBuilder();
        for (final String message : messages) {
            exception.append(message).append("\n");
        }
        return exception.substring(0, exception.length() - 1);
    }

    private void init(@NonNull final Context context) {

        final View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_radio_button, this, true);
        label = view.findViewById(R.id.label_text);
        radioGroup = view.findViewById(R.id.radio_button);
        errors = view.findViewById(R.id.errors_text);
        loading = view.findViewById(R.id.drop_down_loading);

        checkedChangeListener = provideOnCheckedChangeListener();
    }

    private RadioGroup.OnCheckedChangeListener provideOnCheckedChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, final int index) {
                // Every button's text color is reset, not only the new one's, so the button
                // checked before goes back to the unselected color.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    if (radioGroup.getChildAt(i) instanceof AppCompatRadioButton) {
                        final AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
                        radioButton.setTextColor(provideTextColor(radioButton.isChecked()));
                    }
                }
                // The checked id is used directly as a list index, which holds because
                // provideRadioButton gives each button its position as its id.
                setValue(pickerField.getDataItems().get(index).getValue());
            }
        };
    }

    private void setValue(final String value) {
        // Adding a pre-checked button makes the RadioGroup report a check while addPickerOptions
        // runs. This test stops a rebind from sending back the value the field already holds.
        if (!value.equals(pickerField.getValue())) {

            hideException();
            fieldActions.setValueField(pickerField, value);
        }
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

    private int provideTextColor(final boolean checked) {
        if (checked) {
            return ThemeUtils.getAccentColor(radioGroup.getContext());
        } else {
            return ContextCompat.getColor(radioGroup.getContext(), R.color.formbuilder_field_card_radio_button_unselected);
        }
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
        label.setText(pickerField.getLabel());
        addPickerOptions();
        showExceptions(pickerField.getErrorMessages());
        setVisibleStatus();
    }

    private void setVisibleStatus() {
        // Enabling the RadioGroup does not reach its child buttons, so the loop below copies the
        // group's final state to each button. While loading, the group is forced off whatever
        // isEnabled says.
        radioGroup.setEnabled(pickerField.isEnabled());
        if (pickerField.isLoading()) {
            radioGroup.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(radioGroup.isEnabled());
        }
    }

    private void addPickerOptions() {

        // Removing the old buttons first lets bindField run again on the same view without
        // duplicating options.
        radioGroup.removeAllViews();
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);

        int id = 0;
        for (final DataItem dataItem : pickerField.getDataItems()) {
            // A button starts checked when its item's value equals the field's current value, and
            // ids count up from 0 in list order.
            radioGroup.addView(provideRadioButton(id++, dataItem.getText(), dataItem.getValue().equals(pickerField.getValue())));
        }
    }

    private RadioButton provideRadioButton(final int id, final String text, final boolean selected) {

        final RadioButton radioButton = new AppCompatRadioButton(radioGroup.getContext());
        radioButton.setId(id);
        radioButton.setText(text);
        radioButton.setChecked(selected);
        // ColorStateList uses the first state set that matches, so pressed takes precedence over
        // checked or unchecked. Pressed and checked share the accent color.
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        final int[] colors = new int[]{
                ThemeUtils.getAccentColor(radioButton.getContext()),
                ContextCompat.getColor(radioButton.getContext(), R.color.formbuilder_field_card_radio_button_unselected),
                ThemeUtils.getAccentColor(radioButton.getContext())
        };
        CompoundButtonCompat.setButtonTintList(radioButton, new ColorStateList(states, colors));
        // The text color follows the initial checked state here and is updated afterwards by the
        // checked-change listener.
        radioButton.setTextColor(provideTextColor(selected));
        radioButton.setMinHeight(radioGroup.getContext().getResources().getDimensionPixelSize(R.dimen.formbuilder_field_card_radio_button_min_height));
        return radioButton;
    }

    @Override
    public void bindField(final Field field, final FieldActions fieldActions) {
        // The cast requires a PickerField. Field and actions are stored before initFieldView
        // because the listener and setValue read them.
        pickerField = (PickerField) field;
        this.fieldActions = fieldActions;

        initFieldView();
        BaseFieldHook.onBind(field, this);
    }
}
