/*
 * Shows a multi-picker form field as a list of removable tags plus an add button that opens a
 * multiple-choice dialog. On bind, the field's comma-separated value is decoded into
 * selectedChoices, a boolean array aligned by index with choices (item texts) and the field's data
 * items, and tags are built from the selected flags. Dialog checks and tag deletions both add or
 * remove tags, adjust divider and margins, and send the encoded value back through setValueField.
 * Rebinding first removes the previous bind's tags, so the old arrays must still be in place when
 * initFieldView starts.
 */
package com.oblera.formui.view.multipicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.MultiPickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.tagview.OnDeleteTagClickListener;
import com.oblera.formui.tagview.Tag;
import com.oblera.formui.tagview.TagsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Custom view for MultiPickerField
 * <p/>
 * Multi Picker */
public class MultiPickerFieldView extends FrameLayout implements FieldView {

    private LinearLayout row;
    private LinearLayout divider;
    private TextView label;
    private TextView errors;
    private ProgressBar loading;
    private AppCompatButton addElementButton;
    private DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    private OnDeleteTagClickListener onDeleteTagListener;
    /**
     * Pixel margins read once from dimension resources; showValuesLayout switches the tag view
     * between them depending on whether any tag is shown.
     */
    private int tagViewMarginInvisible;
    private int tagViewMarginVisible;

    /**
     * Item texts by data-item index, as shown in the dialog; rebuilt on every bind.
     */
    private String[] choices;
    /**
     * Selected flag per data-item index, same length as choices; passed to the dialog as its
     * checked-items array and read by getValueFromChoices.
     */
    protected boolean[] selectedChoices;
    protected TagsView tagsView;

    protected FieldActions fieldActions;
    protected MultiPickerField multiPickerField;

    public MultiPickerFieldView(Context context) {
        super(context);
        init(context);
    }

    public MultiPickerFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiPickerFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        // Throws ClassCastException for any other Field type.
        multiPickerField = (MultiPickerField) field;
        this.fieldActions = fieldActions;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_multipicker, this, true);

        row = (LinearLayout) view.findViewById(R.id.field_row);
        divider = (LinearLayout) view.findViewById(R.id.multipicker_divider);
        label = (TextView) view.findViewById(R.id.label_text);
        errors = (TextView) view.findViewById(R.id.errors_text);
        loading = (ProgressBar) view.findViewById(R.id.loading);
        addElementButton = (AppCompatButton) view.findViewById(R.id.multipicker_add_element);
        // Both listeners are created before any field is bound; they read multiPickerField and
        // fieldActions only when invoked, so they work once bindField has run.
        multiChoiceListener = provideMultiChoiceListener();
        onDeleteTagListener = provideOnDeleteTagListener();
        tagsView = (TagsView) view.findViewById(R.id.tag_group);
        tagViewMarginInvisible = tagsView.getContext().getResources().getDimensionPixelOffset(R.dimen.formbuilder_field_card_multipicker_value_hidden_margin);
        tagViewMarginVisible = tagsView.getContext().getResources().getDimensionPixelOffset(R.dimen.formbuilder_field_card_multipicker_value_visible_margin);
    }

    private void initFieldView() {
        // Must run before the arrays are rebuilt, because it uses the previous bind's choices and
        // flags to find the tags to remove.
        removePreviousTags();
        initArrayOfChoices();
        initArrayOfSelectedChoices();
        label.setText(multiPickerField.getLabel());
        addElementButton.setText(getAddElementsButtonText());
        setOnAddElementClickListener();
        setVisibleStatus();
        showExceptions(multiPickerField.getErrorMessages());
        // Tags are added on every bind; tags from an earlier bind were removed by removePreviousTags.
        tagsView.addTags(provideTags());
        tagsView.setOnDeleteTagClickListener(onDeleteTagListener);
        // Runs after the tags are added so divider and margins match the tags of this bind.
        showValuesLayout();
    }

    private void removePreviousTags() {
        // On the first bind nothing has been shown yet.
        if (choices == null || selectedChoices == null) {
            return;
        }
        // Only flagged entries had tags, so only those are removed.
        for (int index = 0; index < choices.length && index < selectedChoices.length; index++) {
            if (selectedChoices[index]) {
                Drawable deleteIcon = ContextCompat.getDrawable(tagsView.getContext(), getDeleteIconAttribute());
                tagsView.removeTag(new Tag(choices[index], deleteIcon));
            }
        }
    }

    private void setVisibleStatus() {
        row.setEnabled(multiPickerField.isEnabled());
        if (multiPickerField.isLoading()) {
            // Loading overrides the field's enabled flag and disables the whole row.
            row.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
    }

    /**
     * Provide the OnDeleteTagClickListener.
     *
     * @return a instance of OnDeleteTagClickListener
     */
    private OnDeleteTagClickListener provideOnDeleteTagListener() {
        return tag -> {
            tagsView.removeTag(tag);
            removeSelectedChoice(tag.text);
            hideException();
            showValuesLayout();
            // Sent after the flag is cleared, so the deleted item is no longer part of the value.
            fieldActions.setValueField(multiPickerField, getValueFromChoices());
        };
    }

    /**
     * Remove the selected choice in the data structure.
     *
     * @param text Is the text in the selected choice
     */
    private void removeSelectedChoice(String text) {
        // indexOf returns the first position whose text equals the tag text, so with duplicate
        // texts only the first item is cleared.
        int indexChoiceToRemove = Arrays.asList(choices).indexOf(text);
        selectedChoices[indexChoiceToRemove] = false;
    }

    /**
     * Provide a list of tags to display in the tag group.
     *
     * @return a list of tags
     */
    private List<Tag> provideTags() {
        List<Tag> tags = new ArrayList<>();
        // Loops over data-item indices, relying on selectedChoices having been rebuilt with the
        // same length just before.
        for (int indexSelectedChoice = 0; indexSelectedChoice < multiPickerField.getDataItems().size();
                indexSelectedChoice++) {
            if (selectedChoices[indexSelectedChoice]) {
                Drawable deleteIcon =
                                ContextCompat.getDrawable(tagsView.getContext(), getDeleteIconAttribute());
                Tag tag = new Tag(multiPickerField.getDataItems().get(indexSelectedChoice).getText(), deleteIcon);
                // Marks the tag as selected, as the dialog listener also does for the tags it
                // adds.
                tag.isSelected = true;
                tags.add(tag);
            }
        }
        return tags;
    }

    private void initArrayOfChoices() {
        choices = new String[multiPickerField.getDataItems().size()];

        for (int indexChoice = 0; indexChoice < multiPickerField.getDataItems().size(); indexChoice++) {
            // Index i here matches index i in the data items and in selectedChoices, which the
            // dialog's which parameter and getValueFromChoices depend on.
            choices[indexChoice] = multiPickerField.getDataItems().get(indexChoice).getText();
        }
    }

    private void initArrayOfSelectedChoices() {
        selectedChoices = new boolean[multiPickerField.getDataItems().size()];

        // Example: value "b,c" with item values a, b, c gives flags [false, true, true]; a value
        // that matches no item is ignored.
        String[] selectValuesFromField = multiPickerField.getValue().split(",");

        if (selectValuesFromField.length > 0) {
            for (int indexChoice = 0; indexChoice < multiPickerField.getDataItems().size(); indexChoice++) {
                for (String valueOfSelectedItem : selectValuesFromField) {
                    if (multiPickerField.getDataItems().get(indexChoice).getValue().equals(valueOfSelectedItem)) {
                        selectedChoices[indexChoice] = true;
                        break;
                    }
                }
            }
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

    private String getErrorText(List<String> errorMessages) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String message : errorMessages) {
            stringBuilder.append(message);
            stringBuilder.append("\n"); //Added line break
        }
        String errors = stringBuilder.toString();
        // Messages are joined with newlines and the trailing one is cut; the caller only passes a
        // non-empty list, so the cut is always within range.
        return errors.substring(0, errors.length() - 1);
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

    private int getDeleteIconAttribute() {
        TypedValue outValue = new TypedValue();
        row.getContext().getTheme().resolveAttribute(R.attr.formbuilder_delete_icon, outValue, true);
        // A resourceId of 0 means the theme gave no resource for the attribute, so the bundled
        // delete drawable is used.
        return outValue.resourceId != 0 ? outValue.resourceId : R.drawable.formbuilder_ic_field_tag_delete;
    }

    private String getAddElementsButtonText() {
        TypedValue outValue = new TypedValue();
        row.getContext().getTheme().resolveAttribute(R.attr.formbuilder_add_elements_text, outValue, true);
        // A themed string replaces the whole text; otherwise the default text is followed by a
        // space and the field label.
        if (outValue.resourceId != 0) {
            return addElementButton.getContext().getString(outValue.resourceId);
        } else {
            // Add default label if there is not attribute is set
            return addElementButton.getContext().getString(R.string.formbuilder_field_multipicker_add_elements)
                            .concat(" ").concat(multiPickerField.getLabel());
        }
    }

    /**
     * Set listener for the button that add the choice
     */
    protected void setOnAddElementClickListener() {
        // A new dialog is built on every click, so it reflects the current choices and flags.
        addElementButton.setOnClickListener(v -> createMultiChoiceDialog());
    }

    /**
     * Show the widget of values in the view.
     */
    protected void showValuesLayout() {
        // Called on bind and after every tag change, so the layout follows the tag count rather
        // than the selection flags.
        if (tagsView.tagListSize() <= 0) {
            divider.setVisibility(GONE);
            setMargins(tagsView, tagViewMarginInvisible);
        } else {
            divider.setVisibility(VISIBLE);
            setMargins(tagsView, tagViewMarginVisible);
        }
    }

    /**
     * Set marging to the view.
     *
     * @param view   the view to set marging to
     * @param margin the margin to apply
     */
    private void setMargins(View view, int margin) {
        // Other layout param types are left untouched; the same margin goes on all four sides and
        // requestLayout makes it take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(margin, margin, margin, margin);
            view.requestLayout();
        }
    }

    /**
     * Create a dialog that allow to select the choices.
     */
    protected void createMultiChoiceDialog() {
        // Subclasses can override either overload to change how the dialog is built or shown.
        createMultiChoiceDialog(row.getContext(), multiPickerField.getLabel(), choices, selectedChoices,
                        multiChoiceListener);
    }

    /**
     * Create a dialog that allow to select the choices.
     *
     * @param context             the context of the application
     * @param title               the title of the dialog
     * @param choices             the item of the data structure
     * @param selectedChoices     selection of items in data structure
     * @param multiChoiceListener the listener to set to item in data structure
     */
    protected void createMultiChoiceDialog(Context context, String title, String[] choices,
            boolean[] selectedChoices, DialogInterface.OnMultiChoiceClickListener multiChoiceListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // The view's own choices and selectedChoices arrays are handed to the builder; the
        // multi-choice listener only changes tags, while the value it sends is read from
        // selectedChoices.
        builder.setMultiChoiceItems(choices, selectedChoices, multiChoiceListener);

        builder.setPositiveButton(row.getContext().getString(R.string.formbuilder_field_multipicker_positive_button),
                        providePositiveButtonListener());

        builder.show();
    }

    /**
     * Provide the PositiveButtonListener for the dialog.
     *
     * @return a instance of dialogInterface.OnClickListener
     */
    protected DialogInterface.OnClickListener providePositiveButtonListener() {
        // Subclasses can override this to act when the selection is confirmed.
        return (dialog, which) -> {
            // Do nothing but close the dialog
        };
    }

    /**
     * Provide the MultiChoiceListener.
     *
     * @return a OnMultiChoiceClickListener
     */
    protected DialogInterface.OnMultiChoiceClickListener provideMultiChoiceListener() {
        return (dialog, which, isChecked) -> {
            Drawable deleteIcon = ContextCompat.getDrawable(tagsView.getContext(), getDeleteIconAttribute());
            // which is the clicked row, equal to the data-item index because choices was built in
            // data-item order.
            Tag tag = new Tag(multiPickerField.getDataItems().get(which).getText(), deleteIcon);
            tag.isSelected = true;

            // Checking adds a tag for the item; unchecking asks the tag view to remove one built
            // the same way.
            if (isChecked) {
                tagsView.addTag(tag);
            } else {
                tagsView.removeTag(tag);
            }
            hideException();
            showValuesLayout();
            // The whole selection is re-encoded and sent after every toggle, before the dialog is
            // confirmed.
            fieldActions.setValueField(multiPickerField, getValueFromChoices());
        };
    }

    /**
     * Get the value of the choices that are selected.
     *
     * @return a string with the values that are selected
     */
    protected String getValueFromChoices() {
        StringBuilder valueEntries = new StringBuilder();
        for (int index = 0; index < multiPickerField.getDataItems().size(); index++) {
            // Example: flags [true, false, true] over values a, b, c give "a,c"; the trailing
            // comma is trimmed, and no selection gives an empty string.
            if (selectedChoices[index]) {
                valueEntries.append(multiPickerField.getDataItems().get(index).getValue());
                valueEntries.append(",");
            }
        }

        if (valueEntries.length() > 0) {
            valueEntries.setLength(valueEntries.length() - 1);
        }

        return valueEntries.toString();
    }

}
