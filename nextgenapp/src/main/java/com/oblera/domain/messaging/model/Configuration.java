/*
 * Describes which files the attachment service accepts: image and document support flags, plus
 * lists of mime types and extensions. ConfigurationMapper builds it from a ConfigurationDTO. Every
 * field is final and read only through getters.
 */
package com.oblera.domain.messaging.model;

import java.util.List;

/**
 * What the attachment service accepts: whether images and documents can be sent, and the mime
 * types and extensions of the files it takes.
 */
public class Configuration {

    /**
     * Both lists are kept by reference, not copied, and the getters return those same objects. A
     * caller that changes a returned list changes this configuration.
     */
    private final List<String> mimeTypes;
    private final List<String> extensions;
    /**
     * Given separately from the lists, so a check on a file can use the flag for its category as
     * well as the mime type or extension lists.
     */
    private final boolean supportImages;
    private final boolean supportDocuments;

    public Configuration(List<String> mimeTypes, List<String> extensions, boolean supportImages,
                         boolean supportDocuments) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
        this.supportImages = supportImages;
        this.supportDocuments = supportDocuments;
    }

    public List<String> getMimeTypes() {
        return mimeTypes;
    }

    public List<String> getExtensions() {
        return extensions;
    }

    public boolean isSupportImages() {
        return supportImages;
    }

    public boolean isSupportDocuments() {
        return supportDocuments;
    }
}
