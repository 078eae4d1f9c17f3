/*
 * Each implementation shown hands the body to a tree DAO's save; an IOException means the body
 * could not be parsed.
 */
package com.oblera.scm.nextgenapp.database.parsers;

import java.io.IOException;

/**
 * Takes the body of a metadata answer, with its ETag, into the database. NetworkRequest makes
 * one with the no-argument constructor for each answer, on the network thread.
 */
public interface NetworkResponseParser {

    void parseData(byte[] data, String etag) throws IOException;
}
