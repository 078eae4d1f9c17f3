/*
 * Ties one target field to its ordered clauses and yields the FieldData to apply to that field.
 * execute(Field) first checks that some operation reads the changed field, then tries the clauses
 * in order and returns the data of the first fulfilled one. execute() runs with null instead, so
 * each operation treats its own field as the changed one. Clause order therefore decides which
 * data wins when several clauses hold.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.operation.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * The rule of one field: the data of its first fulfilled clause is applied to that field.
 */
public class Rule {
    private final Field field;
    private final List<Clause> clauses;

    public Rule(Field field, List<Clause> clauses) {
        this.field = field;
        this.clauses = clauses;
    }

    private FieldData execute(String changedFieldId) {
        for (Clause clause : clauses) {
            if (clause.isFulfilled(changedFieldId)) {
                return clause.getData();
            }
        }
        return null;
    }

    /**
     * Null when no clause is fulfilled, or when the rule does not depend on the changed field.
     */
    public FieldData execute(Field changedField) {
        // contains relies on Field equality, so a field that no operation reads returns null
        // before any clause is tried.
        if (!getDependentFields().contains(changedField)) {
            return null;
        }
        return execute(changedField.getId());
    }

    /**
     * Runs the rule again as if all the fields it depends on had changed.
     */
    public FieldData execute() {
        return execute((String) null);
    }

    /**
     * The fields the clauses' operations read, each once.
     */
    public List<Field> getDependentFields() {
        // The order follows the clauses and then their operations, and List.contains drops
        // repeats.
        List<Field> fields = new ArrayList<>();
        for (Clause clause : clauses) {
            for (Operation operation : clause.getOperations()) {
                if (!fields.contains(operation.getField())) {
                    fields.add(operation.getField());
                }
            }
        }
        return fields;
    }

    public Field getField() {
        return field;
    }
}
