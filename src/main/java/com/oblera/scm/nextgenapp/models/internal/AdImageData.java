package com.oblera.scm.nextgenapp.models.internal;

/**
 * One image of an ad being inserted: the URI of its file and its upload state.
 */
public class AdImageData {

    private final String uri;

    private final MediaUploadState state;

    public AdImageData(String uri, MediaUploadState state) {
        this.uri = uri;
        this.state = state;
    }

    public String getUri() {
        return uri;
    }

    public MediaUploadState getState() {
        return state;
    }
}
