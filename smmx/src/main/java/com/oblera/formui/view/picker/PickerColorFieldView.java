/*
 * Shows a picker field as a horizontal strip of colour swatches, with a label, an error text and
 * overlays for the loading, reload and disabled states. The constructors only inflate the layout
 * and set up the list. bindField must run before anything else, because it stores the PickerField
 * and FieldActions that every other method reads, and it creates the ColorAdapter with this view
 * as its listener. A swatch tap comes back through onColorSelected, which passes a changed value
 * to FieldActions and rebinds the list. The reload icon asks FieldActions to reload the field.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class PickerColorFieldView extends FrameLayout implements FieldView, OnColorsEventsListener {

    private PickerField pickerField;

    private LinearLayout row;

    private TextView label;

    private RecyclerView colorList;

    private TextView errors;

    private ProgressBar loading;

    private ImageView reload;

    private View disabled;

    private View.OnClickListener onClickListenerReload;

    private FieldActions fieldActions;

    private ColorAdapter adapter;

    public PickerColorFieldView(Context context) {
        super(context);
        init(context);
    }

    public PickerColorFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerColorFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    /**
     * Joins the messages with newlines and cuts the trailing one, so ["Required", "Too dark"]
     * gives "Required\nToo dark". The list must be non-empty for the cut to work, and
     * showExceptions checks that before calling.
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
        View layout = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_color, this, true);
        row = layout.findViewById(R.id.field_row);
        label = layout.findViewById(R.id.label_text);
        colorList = layout.findViewById(R.id.color_list);
        errors = layout.findViewById(R.id.errors_text);
        loading = layout.findViewById(R.id.loading);
        reload = layout.findViewById(R.id.reload);
        disabled = layout.findViewById(R.id.disabled);
        onClickListenerReload = provideOnClickListenerReload();


        // Horizontal and not reversed, so the swatches run left to right in a single scrolling
        // row.
        colorList.setLayoutManager(new LinearLayoutManager(layout.getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorList.setItemAnimator(new DefaultItemAnimator());
    }

    private void initFieldView() {
        label.setText(pickerField.getLabel());
        showExceptions(pickerField.getErrorMessages());
        setVisibleStatus();
        reload.setOnClickListener(onClickListenerReload);
        // A new adapter is created on every bind, with this view as the OnColorsEventsListener so
        // that swatch taps reach onColorSelected. Stable ids are switched on before the adapter is
        // attached, because RecyclerView refuses that change once the adapter has observers.
        adapter = new ColorAdapter(this, pickerField);
        adapter.setHasStableIds(true);
        colorList.setAdapter(adapter);

    }

    private View.OnClickListener provideOnClickListenerReload() {
        return view -> reloadField();
    }

    private void reloadField(){
        fieldActions.reloadField(pickerField);
    }

    /**
     * Forwards only a value that differs from the field's current one, so tapping the swatch that
     * is already selected does nothing. The item's value must be non-null, since equals is called
     * on it. Old errors are hidden at once instead of waiting for the next bind.
     */
    private void setValue(DataItem colorItem) {

        if (!colorItem.getValue().equals(pickerField.getValue())) {
            hideException();
            fieldActions.setValueField(pickerField, colorItem.getValue());
        }

    }

    private void setViewDisabled() {
        row.setEnabled(false);
        disabled.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        reload.setVisibility(GONE);
    }

    private void setViewEnabled() {
        row.setEnabled(true);
        disabled.setVisibility(GONE);
        loading.setVisibility(GONE);
        reload.setVisibility(GONE);
    }

    private void setViewLoading() {
        row.setEnabled(false);
        disabled.setVisibility(VISIBLE);
        loading.setVisibility(VISIBLE);
        reload.setVisibility(GONE);
    }

    /**
     * The row stays disabled and the reload icon is shown as the only action left to the user.
     */
    private void setViewNotLoaded() {
        row.setEnabled(false);
        disabled.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        reload.setVisibility(VISIBLE);
    }

    /**
     * Loading takes precedence over every other state. A loaded field is then shown disabled or
     * enabled by its disabled flag, and a field that is neither loading nor loaded gets the reload
     * state. Each state setter writes the row, the overlay, the spinner and the reload icon, so
     * nothing from an earlier state carries over.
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
    }


    /**
     * An empty list hides the error view completely rather than showing a blank line.
     */
    private void showExceptions(List<String> errorList) {
        if (!errorList.isEmpty()) {
            String errors = getErrorText(errorList);
            this.errors.setText(errors);
            this.errors.setVisibility(View.VISIBLE);
        } else {
            this.errors.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        // The cast means this view accepts only a PickerField; any other Field throws
        // ClassCastException here.
        this.pickerField = (PickerField) field;
        this.fieldActions = fieldActions;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    @Override
    public void onColorSelected(DataItem colorItem) {
        // The adapter is fully rebound after the value is handed to FieldActions, so every swatch
        // is redrawn rather than only the tapped one.
        setValue(colorItem);
        //Notify change.
        adapter.notifyDataSetChanged();
    }
}
