/*
 * Holds one branch of a Rule: the operations that must all be true, and the FieldData the branch
 * yields when they are. isFulfilled checks the operations in list order and stops at the first
 * false one. An empty operation list therefore always counts as fulfilled.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.operation.Operation;

import java.util.List;

/**
 * "When every operation holds, then apply data": one branch of a Rule. Whether the data is then
 * fetched from the server is read from the data itself (FieldData.isRemote).
 */
public class Clause {
    private final List<Operation> operations;
    private final FieldData data;
    private final boolean remote;

    public Clause(List<Operation> operations, FieldData data, boolean remote) {
        this.operations = operations;
        this.data = data;
        this.remote = remote;
    }

    public FieldData getData() {
        return data;
    }

    public List<Operation> getOperations() {
        return operations;
    }

    /**
     * @param changedFieldId the field that changed, or null to treat each operation's own field as
     *                       changed (a reload)
     */
    public boolean isFulfilled(String changedFieldId) {
        for (Operation operation : operations) {
            // On a reload each operation gets its own field's id, so a ChangedOperation is true
            // then. For example, with null and an operation on field "price", this calls
            // execute("price").
            if (!operation.execute(changedFieldId != null ? changedFieldId : operation.getId())) {
                return false;
            }
        }
        return true;
    }
}
