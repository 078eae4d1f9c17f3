/*
 * A ContentTypeProvider backed by Android's MimeTypeMap: it pulls the extension from a URL or path
 * with getFileExtensionFromUrl and maps it to and from MIME types through the shared singleton
 * table.
 */
package com.oblera.domain.messaging.attachment;

import android.support.annotation.Nullable;
import android.webkit.MimeTypeMap;

import com.oblera.crossdomain.StringUtils;

public class MessagingContentTypeProvider implements ContentTypeProvider {

    private static final String IMAGE_CONTENT_TYPE = "image/";

    @Override
    public String getMimeTypeFromExtension(String fileUrl) {
        // This returns null when MimeTypeMap has no type for the extracted extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(fileUrl));
    }

    @Override
    public boolean isImage(String contentType) {
        // The isEmpty check runs first, so startsWith is reached only for a non-empty type; e.g.
        // image/jpeg is an image and application/pdf is not.
        return !StringUtils.isEmpty(contentType) && contentType.startsWith(IMAGE_CONTENT_TYPE);
    }

    @Nullable
    @Override
    public String getExtensionFromMimeType(String mimeType) {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    @Nullable
    @Override
    public String getFileExtension(String fileUrl) {
        return MimeTypeMap.getFileExtensionFromUrl(fileUrl);
    }

}
