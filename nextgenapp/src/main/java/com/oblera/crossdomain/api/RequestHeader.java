/*
 * Immutable name and value pair for a header sent on every request.
 */
package com.oblera.crossdomain.api;

/**
 * A header that RestBuilder adds to every request.
 */
public class RequestHeader {

    private final String name;
    private final String value;

    public RequestHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
