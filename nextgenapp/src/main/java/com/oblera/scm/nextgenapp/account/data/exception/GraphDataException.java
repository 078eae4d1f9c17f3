/*
 * Carries status code and reason for a graph data response that was not successful.
 */
package com.oblera.scm.nextgenapp.account.data.exception;

/**
 * Graph data exception
 */
public class GraphDataException extends Throwable {

    public GraphDataException(String message) {
        super(message);
    }
}
