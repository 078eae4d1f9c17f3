/*
 * A free-text field: it passes an empty item list to Field and reports TEXT. Its value is checked
 * only by the constraints it is given.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.ArrayList;
import java.util.List;

public class TextField extends Field {

    public TextField(String id, String display, String label, String hint, String value,
                     List<Constraint> constraints, Tooltip tooltip, boolean hidden, boolean disabled,
                     boolean required) {
        super(id, display, label, hint, value, new ArrayList<DataItem>(), constraints, tooltip, hidden, disabled, required);
    }

    @Override
    public FieldType getType() {
        return FieldType.TEXT;
    }
}
