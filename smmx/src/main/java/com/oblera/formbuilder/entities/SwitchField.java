/*
 * Switch field whose value is checked against its option list the same way as a single picker.
 * After an update that replaces the options but carries no value, a current value missing from the
 * new options is reset to "".
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;

public class SwitchField extends Field {

    public SwitchField(String id, String type, String label, String hint, String value,
                       List<DataItem> dataItems, List<Constraint> constraints, Tooltip tooltip,
                       boolean hidden, boolean disabled, boolean required) {
        super(id, type, label, hint, value, dataItems, constraints, tooltip, hidden, disabled, required);
    }

    @Override
    protected void cleanValueIfNeeded(FieldData fieldData) {
        if (fieldData.getValue() == null && value != null) {
            if (!"".equals(value)) {
                // Cleaning field when missing value on data list
                for (DataItem dataItem : dataItems) {
                    // The match is an exact equals, so a difference in case or spacing counts as
                    // missing and clears the value.
                    if (dataItem.getValue().equals(value)) {
                        return;
                    }
                }
                value = "";
            }
        }
    }

    @Override
    public FieldType getType() {
        return FieldType.SWITCH;
    }
}
