/*
 * Passes a search category body and its ETag to the save method of the category_data tree, which
 * throws IOException and stores nothing when it cannot parse the body.
 */
package com.oblera.scm.nextgenapp.database.parsers;

import com.oblera.scm.nextgenapp.M;

import java.io.IOException;

/**
 * Stores the category tree of the search ("category_data").
 */
public class FilterCategoriesApiResponseParser implements NetworkResponseParser {

    @Override
    public void parseData(byte[] data, String etag) throws IOException {
        M.getDaoManager().getCategoryTree("category_data").save(data, etag);
    }
}
