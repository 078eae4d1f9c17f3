/*
 * Unlike text and numeric fields, it passes its data items on to Field unchanged, so the choices
 * come from them. Its constraints also go to Field, and getType returns RANGE.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;

/**
 * A "min,max" value picked from the data items.
 */
public class RangeField extends Field {

    public RangeField(String id, String display, String label, String hint, String value,
                      List<DataItem> dataItems, List<Constraint> constraints, Tooltip tooltip,
                      boolean hidden, boolean disabled, boolean required) {
        super(id, display, label, hint, value, dataItems, constraints, tooltip, hidden, disabled, required);
    }

    @Override
    public FieldType getType() {
        return FieldType.RANGE;
    }
}
