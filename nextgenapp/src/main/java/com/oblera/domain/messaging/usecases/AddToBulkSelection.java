/*
 * Adds one conversation to a bulk selection by handing it straight to the data source supplied at
 * construction, so the selection's state lives in that data source.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.BulkSelectionDataSource;
import com.oblera.domain.messaging.DisplayConversation;

public class AddToBulkSelection {
    private final BulkSelectionDataSource bulkSelectionDataSource;

    public AddToBulkSelection(BulkSelectionDataSource bulkSelectionDataSource) {
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public void execute(@NonNull DisplayConversation displayConversation) {
        this.bulkSelectionDataSource.addConversation(displayConversation);
    }
}
