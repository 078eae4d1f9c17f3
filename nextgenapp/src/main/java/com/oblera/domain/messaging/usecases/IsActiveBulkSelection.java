package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.BulkSelectionDataSource;

/**
 * Whether the inbox is selecting conversations to delete them together.
 */
public class IsActiveBulkSelection {

    private final BulkSelectionDataSource bulkSelectionDataSource;

    public IsActiveBulkSelection(BulkSelectionDataSource bulkSelectionDataSource) {
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public boolean execute() {
        return bulkSelectionDataSource.isActive();
    }

    public void activate() {
        bulkSelectionDataSource.activate();
    }
}
