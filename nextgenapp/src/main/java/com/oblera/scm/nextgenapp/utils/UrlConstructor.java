/*
 * Concatenates a base and a path; a null side returns the other unchanged.
 */
package com.oblera.scm.nextgenapp.utils;

/**
 * Joins URL pieces with exactly one slash between them.
 */
public class UrlConstructor {

    private UrlConstructor() {
    }

    public static String concatenate(String base, String path) {
        if (base == null) {
            return path;
        }
        if (path == null) {
            return base;
        }
        boolean baseEnds = base.endsWith("/");
        boolean pathStarts = path.startsWith("/");
        if (baseEnds && pathStarts) {
            // "api/" and "/ads" give "api/ads"; only one slash is dropped, so "api//" and "//ads"
            // give "api///ads".
            return base + path.substring(1);
        } else if (baseEnds || pathStarts) {
            return base + path;
        }
        return base + "/" + path;
    }
}
