/*
 * Passes the region body and its ETag to the save method of the region tree, which stores nothing
 * when parsing fails.
 */
package com.oblera.scm.nextgenapp.database.parsers;

import com.oblera.scm.nextgenapp.M;

import java.io.IOException;

/**
 * Stores the region tree.
 */
public class RegionsApiResponseParser implements NetworkResponseParser {

    @Override
    public void parseData(byte[] data, String etag) throws IOException {
        M.getDaoManager().getRegionTree().save(data, etag);
    }
}
