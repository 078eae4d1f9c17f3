/*
 * Pairs each attachment kind with a file extension and a MIME type. Both static lookups scan the
 * constants in declaration order and return UNDEFINED when none match, so their result is never
 * null.
 */
package com.oblera.domain.messaging.model;

public enum ContentType {

    IMAGE_JPG("jpg", "image/jpg"),
    IMAGE_JPEG("jpeg", "image/jpeg"),
    IMAGE_PNG("png", "image/png"),
    IMAGE_BMP("bmp", "image/bmp"),
    IMAGE_GIF("gif", "image/gif"),
    IMAGE_TIFF("tiff", "image/tiff"),
    DOCUMENT_PDF("pdf", "application/pdf"),
    DOCUMENT_TXT("txt", "text/plain"),
    DOCUMENT_RTF("rtf", "application/rtf"),
    UNDEFINED("file", "document/file");


    private final String extension;
    private final String mimeType;

    ContentType(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    /**
     * The match ignores case and the first match wins: "IMAGE/PNG" gives IMAGE_PNG, while
     * "image/webp" or null gives UNDEFINED, since equalsIgnoreCase is false for null.
     */
    public static ContentType fromMimeType(String mimeType) {
        for (ContentType contentType : ContentType.values()) {
            if (contentType.getMimeType().equalsIgnoreCase(mimeType)) {
                return contentType;
            }
        }
        return ContentType.UNDEFINED;
    }

    /**
     * Apart from case the match is exact, so "JPEG" gives IMAGE_JPEG but ".jpeg" with a dot gives
     * UNDEFINED.
     */
    public static ContentType fromExtension(String extension) {
        for (ContentType contentType : ContentType.values()) {
            if (contentType.getExtension().equalsIgnoreCase(extension)) {
                return contentType;
            }
        }
        return ContentType.UNDEFINED;
    }

    public String getExtension() {
        return extension;
    }

    public String getMimeType() {
        return mimeType;
    }
}
