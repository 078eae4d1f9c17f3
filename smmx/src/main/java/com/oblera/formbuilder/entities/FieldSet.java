/*
 * Groups child fields under one Field, so a set can itself sit in a field list and reports
 * FIELDSET. It hands Field an empty data list because a set has no items of its own.
 */
package com.oblera.formbuilder.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of fields: a page of a step form, or a section shown inline.
 */
public class FieldSet extends Field {

    private final List<Field> fields;

    public FieldSet(String id, String display, String label, String hint, String value, List<Field> fields,
                    Tooltip tooltip, boolean hidden, boolean disabled, boolean required) {
        super(id, display, label, hint, value, new ArrayList<DataItem>(), tooltip, hidden, disabled, required);
        this.fields = fields;
    }

    /**
     * Searches only the direct children, not fields inside nested sets. The first match wins when
     * ids repeat, and the result is null when none matches.
     */
    public Field getField(String id) {
        for (Field field : fields) {
            if (field.getId().equals(id)) {
                return field;
            }
        }
        return null;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public FieldType getType() {
        return FieldType.FIELDSET;
    }
}
