package com.oblera.formui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.adapter.FieldViewSelector;
import com.oblera.formui.base.view.FieldView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Fields in a form.
 */
public class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.ViewHolder> {

    /**
     * Fieldsets with this display stay a single row. Every other fieldset is flattened into the
     * list.
     */
    private static final String FIELDSET_DISPLAY_STEP = "STEP";

    private List<Field> fields = new ArrayList<>();
    private final FieldActions fieldActions;

    private FieldViewSelector fieldViewSelector;

    /**
     * Fields adapter
     *
     * @param fieldActions      field events/interactions.
     * @param fieldViewSelector layout selector for each field.
     */
    public FieldsAdapter(final FieldActions fieldActions, final FieldViewSelector fieldViewSelector) {
        this.fieldActions = fieldActions;
        this.fieldViewSelector = fieldViewSelector;
    }

    /**
     * Transform existing fields into a flat list, expanding inline fieldsets so their children
     * behave like normal fields.
     *
     * @param fields list of rootlevel fields.
     * @return all fields.
     */
    private List<Field> expandFields(final List<Field> fields) {
        // Pre-order walk: each fieldset comes before its children. Nested inline fieldsets are
        // expanded recursively.
        List<Field> allFields = new ArrayList<>();
        for (Field f : fields) {
            allFields.add(f);
            if (isFieldsetInline(f)) {
                allFields.addAll(expandFields(((FieldSet) f).getFields()));
            }
        }
        return allFields;
    }

    private boolean isFieldsetInline(final Field field) {
        // The comparison ignores case. A FieldSet whose display is null throws
        // NullPointerException here.
        return field instanceof FieldSet && !FIELDSET_DISPLAY_STEP.equals(field.getDisplay().toUpperCase());
    }

    /**
     * Change current fields for new ones.
     *
     * @param fields Fields to be set in the form; inline fieldsets are expanded here.
     */
    public void changeFields(final List<Field> fields) {
        // Observers are not notified here. The caller has to trigger the refresh.
        this.fields = expandFields(fields);
    }

    /**
     * Retrieve the position of a visible field
     *
     * @param fieldId The target field id.
     * @return The position if the field is visible.
     * @throws IllegalArgumentException If the field is not visible.
     */
    public int getFieldVisiblePosition(final String fieldId) throws IllegalArgumentException {
        // Positions count every entry of the flattened list, hidden ones included, so they match
        // adapter positions.
        int i = 0;
        for (Field field : fields) {
            if (fieldId.equals(field.getId())) {
                if (field.isHidden()) {
                    // Only the first field with this id is checked. If it is hidden, the method
                    // throws even when a later duplicate is visible.
                    break;
                }
                return i;
            }
            i++;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from hashCode, so distinct fields can share an id.
        return fields.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        Field field = fields.get(position);
        // The view type is itself a layout resource id, which onCreateViewHolder inflates
        // directly. Hidden fields never reach the selector.
        return field.isHidden() ? R.layout.formbuilder_field_hidden_view_holder : fieldViewSelector.get(field);
    }

    /**
     * Ask the adapter to update a field visually on the form.
     *
     * @param fieldId Target field.
     */
    public void updateField(final String fieldId) {
        // There is no early exit, so every position carrying this id is refreshed.
        int i = 0;
        for (Field f : fields) {
            if (fieldId.equals(f.getId())) {
                notifyItemChanged(i);
            }
            i++;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Field field = fields.get(position);
        holder.bindField(field);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private FieldView fieldView;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated root is either the FieldView itself or contains one under
            // field_container.
            if (itemView instanceof FieldView) {
                fieldView = (FieldView) itemView;
            } else {
                fieldView = itemView.findViewById(R.id.field_container);
            }
        }

        public void bindField(final Field field) {
            fieldView.bindField(field, fieldActions);
            // Tags the view with the field id so the view can be found by id later.
            if (fieldView instanceof View) {
                ((View) fieldView).setTag(field.getId());
            }
        }
    }
}
