/*
 * Picker field that holds several selections as one comma-separated string. When an update brings
 * a new option list but no value, the current selection survives only if every selected entry is
 * still an option; otherwise the whole value is cleared.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiPickerField extends Field {

    public MultiPickerField(String id, String display, String label, String hint, String value,
                            List<DataItem> dataItems, List<Constraint> constraints, Tooltip tooltip,
                            boolean hidden, boolean disabled, boolean required) {
        super(id, display, label, hint, value, dataItems, constraints, tooltip, hidden, disabled, required);
    }

    /**
     * Collects the option values so they can be compared with the split selection.
     */
    private List<String> plainDataItems() {
        List<String> items = new ArrayList<>();
        for (DataItem item : dataItems) {
            items.add(item.getValue());
        }
        return items;
    }

    @Override
    protected void cleanValueIfNeeded(FieldData fieldData) {
        if (fieldData.getValue() == null && value != null) {
            if (!"".equals(value)) {
                // Cleaning field when missing value on data list
                List<String> valuesInField = Arrays.asList(value.split(",\\s*"));
                List<String> valuesInDataField = plainDataItems();
                if (!valuesInDataField.containsAll(valuesInField)) {
                    value = "";
                }
            }
        }
    }

    @Override
    public FieldType getType() {
        return FieldType.MULTIPICKER;
    }
}
