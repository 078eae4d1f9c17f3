package com.oblera.domain.messaging.repositories.model.dto;

import java.util.List;

/**
 * A mime type the attachment service accepts, with its file extensions.
 */
public class MimeTypeDTO {

    private final String mimeType;
    private final List<String> extensions;

    public MimeTypeDTO(String mimeType, List<String> extensions) {
        this.mimeType = mimeType;
        this.extensions = extensions;
    }

    public String getMimeType() {
        return mimeType;
    }

    public List<String> getExtensions() {
        return extensions;
    }
}
