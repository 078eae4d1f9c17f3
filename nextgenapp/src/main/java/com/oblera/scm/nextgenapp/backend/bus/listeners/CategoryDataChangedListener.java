/*
 * Callback contract for Otto bus subscribers that react to category data changes, with one handler
 * for the insert-side message and one for the search-side message.
 */
package com.oblera.scm.nextgenapp.backend.bus.listeners;

import com.oblera.scm.nextgenapp.backend.bus.messages.InsertCategoryDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchCategoryDataChangedMessage;
import com.squareup.otto.Subscribe;

public interface CategoryDataChangedListener {
    @Subscribe
    void onInsertCategoryDataChanged(InsertCategoryDataChangedMessage message);

    @Subscribe
    void onSearchCategoryDataChanged(SearchCategoryDataChangedMessage message);
}
