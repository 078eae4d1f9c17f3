/*
 * Lists the accepted MIME types for images and for documents; either list stays null until
 * something sets it.
 */
package com.oblera.domain.messaging.repositories.model.api;

import java.util.List;

/**
 * Image Service Configuration API result
 */
public class ImageServiceConfiguration {

    private List<MimeTypeApiResult> images;
    private List<MimeTypeApiResult> documents;

    public List<MimeTypeApiResult> getImages() {
        return images;
    }

    public List<MimeTypeApiResult> getDocuments() {
        return documents;
    }
}
