/*
 * Scans an ampersand-separated string one pair at a time, URL-decoding each key as UTF-8 and, for
 * the page hash key only, its value too.
 */
package com.oblera.domain.messaging.action;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Reads the page hash out of the URL-encoded paging parameters ("a=1&pageHash=x") the inbox and
 * conversation answers carry.
 */
public class SplitParameters {

    private static final String PAGE_HASH = "pageHash";

    public String extractPageHash(String params) {
        // Returns null for null or empty input, and also when no pair has the pageHash key.
        if (params == null || params.isEmpty()) {
            return null;
        }
        String pageHash = null;
        for (String pair : params.split("&")) {
            // Splits at the first '=', so a value may itself contain '='. A pair without '=' is
            // skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            try {
                // A later match overwrites an earlier one: "pageHash=a&pageHash=b" gives "b", and
                // "pageHash=x%2By" decodes to "x+y".
                if (PAGE_HASH.equals(URLDecoder.decode(pair.substring(0, index), "UTF-8"))) {
                    pageHash = URLDecoder.decode(pair.substring(index + 1), "UTF-8");
                }
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return pageHash;
    }
}
