package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.BulkSelectionDataSource;

/**
 * How many conversations are selected to be deleted together.
 */
public class GetSizeOfBulkSelection {

    private final BulkSelectionDataSource bulkSelectionDataSource;

    public GetSizeOfBulkSelection(BulkSelectionDataSource bulkSelectionDataSource) {
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public int execute() {
        return bulkSelectionDataSource.size();
    }

    public boolean isEmpty() {
        return bulkSelectionDataSource.isEmpty();
    }
}
