/*
 * Shows a multi-picker form field as a group of selectable tags, one per data item, and writes the
 * selection back to the form as a comma-separated string of item values. Construction inflates the
 * layout through the overridable getView and caches the child views; bindField then fills label,
 * errors, loading state and tags from the field. Selection is kept in selectedValues as item
 * display texts, not values: initFieldValue maps the stored values to texts on bind, and each tag
 * click toggles a text and converts the whole set back to values through getValueFromChoices
 * before calling setValueField.
 */
package com.oblera.formui.view.multipicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.MultiPickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.tagview.MultipleTagSelectorView;
import com.oblera.formui.tagview.OnTagClickListener;
import com.oblera.formui.tagview.Tag;

import java.util.ArrayList;
import java.util.List;

public class MultiPickerButtonFieldView extends FrameLayout implements FieldView {

    private TextView label;
    private TextView errors;
    private ProgressBar loading;
    private MultipleTagSelectorView multipleTagSelectorView;

    private MultiPickerField multiPickerField;
    private FieldActions fieldActions;
    private OnTagClickListener itemSelectedListener;
    /**
     * Display texts of the selected items; cleared and refilled on every bind, and handed to the
     * tag view as its selection.
     */
    private List<String> selectedValues = new ArrayList<>();

    public MultiPickerButtonFieldView(Context context) {
        super(context);
        // getView runs from the constructor, before any subclass field initializers have run, so
        // an override must not depend on its own fields.
        init(getView(context));
    }

    public MultiPickerButtonFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getView(context));
    }

    public MultiPickerButtonFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getView(context));
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        // Throws ClassCastException for any other Field type; both fields must be set before
        // initFieldView reads them.
        multiPickerField = (MultiPickerField) field;
        this.fieldActions = fieldActions;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    protected View getView(Context context) {
        return LayoutInflater.from(context)
                .inflate(R.layout.formbuilder_field_multipicker_button, this, true);
    }

    private void init(View view) {
        label = (TextView) view.findViewById(R.id.label_text);
        errors = (TextView) view.findViewById(R.id.errors_text);
        loading = (ProgressBar) view.findViewById(R.id.drop_down_loading);
        multipleTagSelectorView = (MultipleTagSelectorView) view.findViewById(R.id.tag_group);
        itemSelectedListener = provideOnItemSelectedListener();
    }

    private void initFieldView() {
        label.setText(multiPickerField.getLabel());
        showExceptions(multiPickerField.getErrorMessages());
        setVisibleStatus();
        initFieldValue();
        multipleTagSelectorView.addTags(provideTags());
        multipleTagSelectorView.setOnTagClickListener(itemSelectedListener);
        multipleTagSelectorView.setSelectedTag(selectedValues);
        multipleTagSelectorView.initializeViews();
    }

    private void initFieldValue() {
        selectedValues.clear();

        // Maps the stored values to texts in data-item order: value "2,5" with items (1,A), (2,B),
        // (5,C) gives [B, C]. An empty value leaves nothing selected.
        if (!"".equals(multiPickerField.getValue())) {
            String[] selectValuesFromField = multiPickerField.getValue().split(",");

            if (selectValuesFromField.length > 0) {
                for (DataItem item : multiPickerField.getDataItems()) {
                    for (String selectItem : selectValuesFromField) {
                        if (selectItem.equals(item.getValue())) {
                            selectedValues.add(item.getText());
                            break;
                        }
                    }

                }
            }
        }
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

    private OnTagClickListener provideOnItemSelectedListener() {
        // The tag only carries its text, so selection is tracked by display text.
        return (tag, position) -> setValue(tag.text);
    }

    private void setValue(String valueRawSelected) {
        hideException();
        // With no data items a click changes nothing and nothing is sent to the form.
        if (!multiPickerField.getDataItems().isEmpty()) {

            // Toggles: a second click on the same tag removes it again.
            if (selectedValues.contains(valueRawSelected)) {
                selectedValues.remove(valueRawSelected);
            } else {
                selectedValues.add(valueRawSelected);
            }

            // The full selection is resent on each click, not just the toggled item.
            fieldActions.setValueField(multiPickerField, getValueFromChoices());
        }
    }

    private String getValueFromChoices() {
        StringBuilder valueEntries = new StringBuilder();
        // Output follows data-item order, not click order: selection [C, B] with the items above
        // gives "2,5"; the trailing comma is trimmed, and no selection gives an empty string.
        for (DataItem item : multiPickerField.getDataItems()) {
            if (selectedValues.contains(item.getText())) {
                valueEntries.append(item.getValue());
                valueEntries.append(",");
            }
        }
        if (valueEntries.length() > 0) {
            valueEntries.setLength(valueEntries.length() - 1);
        }

        return valueEntries.toString();
    }

    private List<Tag> provideTags() {
        List<Tag> tags = new ArrayList<>();

        for (DataItem item : multiPickerField.getDataItems()) {
            // Tags are built in data-item order, each with its item's image.
            Tag tag = new Tag(item.getText(), item.getImage());
            tags.add(tag);
        }
        return tags;
    }

    private void setVisibleStatus() {
        multipleTagSelectorView.setEnabled(multiPickerField.isEnabled());
        if (multiPickerField.isLoading()) {
            // Loading overrides the enabled flag. The loading bar is hidden again on a later
            // bind that is not loading.
            multipleTagSelectorView.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
    }

    private void showExceptions(List<String> errorMessages) {
        if (!errorMessages.isEmpty()) {
            errors.setText(getErrorText(errorMessages));
            errors.setVisibility(VISIBLE);
        } else {
            errors.setVisibility(GONE);
        }
    }

    /**
     * Joins messages with newlines and cuts the last one; only called for a non-empty list, so the
     * trailing character always exists. Example: [Required, Too short] gives "Required\nToo
     * short".
     */
    private String getErrorText(List<String> errorMessages) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String message : errorMessages) {
            stringBuilder.append(message);
            stringBuilder.append("\n");
        }
        String errors = stringBuilder.toString();
        return errors.substring(0, errors.length() - 1);
    }

}
