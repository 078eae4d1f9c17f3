/*
 * Shows a picker field as a stepper: the current item's text between previous and next arrows that
 * walk through the field's data items in list order. Each arrow click finds the item next to the
 * one matching the field's current value, shows its text and sends its value to FieldActions.
 * setButtonsVisibility greys out an arrow and makes it unclickable when the item is first or last
 * in the list. bindField must be called before any click, since the click handlers read the stored
 * field and actions.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

public class PickerStepperFieldView extends FrameLayout implements FieldView {

    private TextView value;
    private ImageView nextElement;
    private ImageView prevElement;
    private TextView errors;

    private PickerField pickerField;
    private FieldActions fieldActions;

    public PickerStepperFieldView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public PickerStepperFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerStepperFieldView(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Joins the messages with line breaks and cuts the trailing one, so callers pass only
     * non-empty lists.
     */
    private String getErrorText(final List<String> messages) {
        final StringBuilder exception = new StringBuilder();
        for (final String message : messages) {
            exception.append(message).append("\n");
        }
        return exception.substring(0, exception.length() - 1);
    }

    private void init(@NonNull final Context context) {

        final View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_stepper, this, true);
        value = view.findViewById(R.id.value_text);
        nextElement = view.findViewById(R.id.next_element);
        prevElement = view.findViewById(R.id.prev_element);
        errors = view.findViewById(R.id.errors_text);

        prevElement.setOnClickListener(view1 -> setPrevValue());
        nextElement.setOnClickListener(view1 -> setNextValue());
    }

    /**
     * Scans for the item matching the current value and takes the one after it. When the match is
     * last, or nothing matches, nothing changes. For items A, B, C with value B, C is shown and
     * sent.
     */
    private void setNextValue() {
        boolean isSetValue = false;
        for (final DataItem item : pickerField.getDataItems()) {
            if (isSetValue) {
                value.setText(item.getText());
                setValue(item);
                return;
            }
            if (item.getValue().equals(pickerField.getValue())) {
                isSetValue = true;
            }
        }
    }

    /**
     * Keeps the last item seen, so the match's predecessor is at hand. A match on the first item
     * has no predecessor and is ignored, as is a value that matches nothing.
     */
    private void setPrevValue() {
        DataItem prevItem = null;
        for (final DataItem item : pickerField.getDataItems()) {
            if (prevItem != null && item.getValue().equals(pickerField.getValue())) {
                value.setText(prevItem.getText());
                setValue(prevItem);
                return;
            }
            prevItem = item;
        }
    }

    private void setValue(final DataItem item) {
        // An item equal to the current value is not sent again, and the arrows and error text are
        // left as they are.
        if (!item.getValue().equals(pickerField.getValue())) {

            setButtonsVisibility(item);
            hideException();
            fieldActions.setValueField(pickerField, (item).getValue());
        }
    }

    private void setButtonsVisibility(final DataItem item) {
        if (isFirstElement(item)) {
            disableImageViewClick(prevElement);
            enableImageViewClick(nextElement);
        } else if (isLastElement(item)) {
            enableImageViewClick(prevElement);
            disableImageViewClick(nextElement);
        } else {
            enableImageViewClick(prevElement);
            enableImageViewClick(nextElement);
        }
    }

    private boolean isLastElement(final DataItem item) {
        // Reads the last list entry, so it needs a non-empty list. It is only called with an item
        // taken from that list.
        return item.equals(pickerField.getDataItems().get(pickerField.getDataItems().size() - 1));
    }

    private boolean isFirstElement(final DataItem item) {
        return item.equals(pickerField.getDataItems().get(0));
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

    private void enableImageViewClick(final ImageView imageView) {
        // Clickability is what blocks presses. The color filter shows the state: the primary color
        // when active and the stepper's unselected color when not.
        imageView.setClickable(true);
        imageView.setColorFilter(ThemeUtils.getPrimaryColor(prevElement.getContext()));
    }

    private void disableImageViewClick(final ImageView imageView) {
        imageView.setClickable(false);
        imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.formbuilder_field_card_stepper_unselected));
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
        // When the field's value matches no item, both arrows are disabled and the value text is
        // left unchanged.
        final DataItem enableItem = getPickerValueSelected();
        if (enableItem != null) {
            enableFieldView(enableItem);
        } else {
            disableFieldView();
        }
        // Runs in both branches, so errors from the field are shown even when no item is selected.
        showExceptions(pickerField.getErrorMessages());
    }

    private void disableFieldView() {
        disableImageViewClick(prevElement);
        disableImageViewClick(nextElement);
    }

    private void enableFieldView(final DataItem enableItem) {
        value.setText(enableItem.getText());
        setButtonsVisibility(enableItem);
    }

    private DataItem getPickerValueSelected() {
        for (final DataItem item : pickerField.getDataItems()) {
            if (item.getValue().equals(pickerField.getValue())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void bindField(final Field field, final FieldActions fieldActions) {
        // The cast requires a PickerField. Both references must be set before initFieldView and
        // before any arrow click.
        pickerField = (PickerField) field;
        this.fieldActions = fieldActions;

        initFieldView();
        BaseFieldHook.onBind(field, this);
    }
}
