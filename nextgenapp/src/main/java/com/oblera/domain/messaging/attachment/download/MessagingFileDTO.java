/*
 * Pairs a content type with a Uri. Both are fixed at construction, and isFresh always returns
 * true, so a consumer never treats the value as stale.
 */
package com.oblera.domain.messaging.attachment.download;

import android.net.Uri;

import com.oblera.crossdomain.sources.DataSourceDTO;

public class MessagingFileDTO implements DataSourceDTO {

    private final Uri uri;

    private final String contentType;

    public MessagingFileDTO(final String contentType, final Uri uri) {
        this.contentType = contentType;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isFresh() {
        return true;
    }
}
