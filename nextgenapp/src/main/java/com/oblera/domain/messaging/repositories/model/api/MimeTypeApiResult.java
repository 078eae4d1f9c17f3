/*
 * One MIME type with its file extensions; both stay null unless filled in, since no constructor
 * sets them.
 */
package com.oblera.domain.messaging.repositories.model.api;

import java.util.List;

/**
 * MimeType API Result wrapper
 */
public class MimeTypeApiResult {

    private String mimeType;
    private List<String> extensions;

    public String getMimeType() {
        return mimeType;
    }

    public List<String> getExtensions() {
        return extensions;
    }
}
