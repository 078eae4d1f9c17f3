/*
 * Immutable pair of a content Uri and its content type. The constructor takes the Uri first, which
 * is the reverse of the field order.
 */
package com.oblera.domain.messaging.model;

import android.net.Uri;

public class MessagingFile {
    private final String contentType;
    private final Uri uri;

    public MessagingFile(Uri uri, String contentType) {
        this.contentType = contentType;
        this.uri = uri;
    }

    public String getContentType() {
        return contentType;
    }

    public Uri getUri() {
        return uri;
    }
}
