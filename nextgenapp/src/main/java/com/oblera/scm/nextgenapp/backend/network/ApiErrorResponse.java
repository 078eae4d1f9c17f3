/*
 * Wraps a failed Volley call in a richer VolleyError that keeps the original network response,
 * points its cause at the underlying failure, and carries the server's error text and parsed
 * model.
 */
package com.oblera.scm.nextgenapp.backend.network;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.ErrorResponseApiModel;

import java.util.Map;

/**
 * A failed API call with what the server said: the raw error body and, when it could be read,
 * the error model; the URL, body and headers of the request go along for reporting.
 */
public class ApiErrorResponse extends VolleyError {

    private final String errorData;
    private final ErrorResponseApiModel errorModel;
    private final String url;
    private final String requestBody;
    private final Map<String, String> requestHeaders;

    public ApiErrorResponse(VolleyError volleyError, String errorData, ErrorResponseApiModel errorModel,
                            String url, String requestBody, Map<String, String> requestHeaders) {
        super(volleyError.networkResponse);
        // initCause may be called only once, and this superclass constructor sets no cause. Taking
        // the inner cause when there is one lets the chain skip the Volley wrapper and end at the
        // root failure.
        initCause(volleyError.getCause() != null ? volleyError.getCause() : volleyError);
        this.errorData = errorData;
        this.errorModel = errorModel;
        this.url = url;
        this.requestBody = requestBody;
        this.requestHeaders = requestHeaders;
    }

    /**
     * The server's error model, or null when the body was missing or unreadable.
     */
    public ErrorResponseApiModel getErrorModel() {
        return errorModel;
    }

    public String getErrorData() {
        return errorData;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the raw error body, so logs and getLocalizedMessage show the server's own text; this
     * is null whenever errorData is.
     */
    @Override
    public String getMessage() {
        return errorData;
    }
}
