/*
 * Shows a picker field as a SeekBar whose position selects one of the field's data items, together
 * with a label, the selected item's text, an error text and a loading indicator. Progress is
 * turned into an item index by scaling it over the item count, and getPositionValue does the
 * reverse when binding. While the thumb moves, onProgressChanged only updates the shown text and
 * the pending value field. The value goes to FieldActions once, when tracking stops. bindField
 * must run before any slider event, since the listeners read the stored field and actions.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class PickerSliderFieldView extends FrameLayout implements FieldView {

    private TextView label;
    private TextView valueSlider;
    private SeekBar slider;
    private TextView errors;
    private ProgressBar loading;

    private PickerField pickerField;
    private FieldActions fieldActions;
    /**
     * Pending item value: set on bind and on every progress change, and sent when the user lifts
     * the thumb.
     */
    private String value;
    private SeekBar.OnSeekBarChangeListener sliderChangeListener;

    public PickerSliderFieldView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public PickerSliderFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerSliderFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Joins the messages with line breaks and drops the trailing one. Only called with a non-empty
     * list, since an empty one would make substring end at -1.
     */
    private String getErrorText(final List<String> messages) {
        final StringBuilder exception = new StringBuilder();
        for (final String message : messages) {
            exception.append(message).append("\n");
        }
        return exception.substring(0, exception.length() - 1);
    }

    /**
     * Treats progress as a 0–100 scale and maps it to an index by integer division. With 5 items,
     * progress 60 gives (60 * 4) / 100 = 2 and progress 100 gives 4. An empty item list yields an
     * empty string.
     */
    private String getValueText(final int progress) {
        if (pickerField.getDataItems().size() > 0) {
            final int index = (progress * (pickerField.getDataItems().size() - 1)) / 100;
            return pickerField.getDataItems().get(index).getText();
        } else {
            return "";
        }
    }

    private void init(@NonNull final Context context) {

        final View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_slider, this, true);
        label = view.findViewById(R.id.label_text);
        valueSlider = view.findViewById(R.id.value_slider);
        slider = view.findViewById(R.id.seek_bar_value);
        errors = view.findViewById(R.id.errors_text);
        loading = view.findViewById(R.id.drop_down_loading);

        sliderChangeListener = provideSeekBarChangeListener();
    }

    private SeekBar.OnSeekBarChangeListener provideSeekBarChangeListener() {
        return new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valueSlider.setText(getValueText(progress));
                // Only records the value. Nothing is sent until onStopTrackingTouch, so a whole
                // drag produces a single setValueField call.
                setPositionValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears any shown error before sending the pending value, since the user has made
                // a new choice.
                hideException();
                fieldActions.setValueField(pickerField, value);
            }
        };
    }

    private void setPositionValue(final int progress) {
        // Uses the same scaling as getValueText. With no items the pending value keeps whatever it
        // held before.
        if (pickerField.getDataItems().size() > 0) {
            final int index = (progress * (pickerField.getDataItems().size() - 1)) / 100;
            value = pickerField.getDataItems().get(index).getValue();
        }
    }

    private String getInitFieldValue() {
        String fieldValue;
        // An empty field value falls back to the first item's value, or to an empty string when
        // there are no items.
        if (!"".equals(pickerField.getValue())) {
            fieldValue = pickerField.getValue();
        } else if (pickerField.getDataItems().size() > 0) {
            fieldValue = pickerField.getDataItems().get(0).getValue();
        } else {
            fieldValue = "";
        }
        return fieldValue;
    }

    private void hideException() {
        this.errors.setVisibility(GONE);
    }

    private void showExceptions(final List<String> exceptions) {
        if (!exceptions.isEmpty()) {
            this.errors.setText(getErrorText(exceptions));
            this.errors.setVisibility(VISIBLE);
        } else {
            this.errors.setVisibility(GONE);
        }
    }

    private void initFieldView() {
        label.setText(pickerField.getLabel());
        int progress = 0;
        // Progress stays 0 for an empty value. Otherwise it comes from the matching item's
        // position, and a value that matches no item also gives 0.
        if (!"".equals(pickerField.getValue())) {
            progress = getPositionValue();
        }
        value = getInitFieldValue();
        valueSlider.setText(getValueText(progress + 1));
        slider.setProgress(progress);
        showExceptions(pickerField.getErrorMessages());
        setVisibleStatus();

        slider.setOnSeekBarChangeListener(sliderChangeListener);
        slider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views, such as a scrolling container, from taking over the drag.
                // Returning false lets the SeekBar still handle the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    private int getPositionValue() {
        int index = 0;
        for (final DataItem item : pickerField.getDataItems()) {
            if (pickerField.getValue().equals(item.getValue())) {
                // Inverse of the progress-to-index mapping: with 5 items, index 2 gives (2 * 100)
                // / 4 = 50. A single-item list puts the thumb at the start.
                if (pickerField.getDataItems().size() == 1) {
                    return 0;
                }
                return (index * 100) / (pickerField.getDataItems().size() - 1);
            }
            index++;
        }
        return 0;
    }

    private void setVisibleStatus() {
        slider.setEnabled(pickerField.isEnabled());
        // While loading, the slider is forced off whatever isEnabled says.
        if (pickerField.isLoading()) {
            slider.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
    }

    @Override
    public void bindField(final Field field, final FieldActions fieldActions) {
        // The cast requires a PickerField. Field and actions are stored before initFieldView,
        // which reads them and attaches the listeners that use them.
        pickerField = (PickerField) field;
        this.fieldActions = fieldActions;
        
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }
}
