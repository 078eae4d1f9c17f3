/*
 * Removes single conversations from the bulk selection held by BulkSelectionDataSource and
 * switches that selection off, delegating both directly and keeping no state of its own.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.BulkSelectionDataSource;
import com.oblera.domain.messaging.DisplayConversation;

public class RemoveFromBulkSelection {

    private final BulkSelectionDataSource bulkSelectionDataSource;

    public RemoveFromBulkSelection(BulkSelectionDataSource bulkSelectionDataSource) {
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public void execute(@NonNull DisplayConversation displayConversation) {
        bulkSelectionDataSource.deleteConversation(displayConversation);
    }

    /**
     * Ends the selection itself, whereas execute drops only one entry.
     */
    public void deactivate() {
        bulkSelectionDataSource.deactivate();
    }
}
