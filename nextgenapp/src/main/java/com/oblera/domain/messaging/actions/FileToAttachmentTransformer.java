/*
 * Turns a local File into an Attachment, taking the content type from the file path's extension
 * through the ContentTypeProvider of the value subclass that create builds.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.Attachment;

import java.io.File;

public abstract class FileToAttachmentTransformer {


    public static FileToAttachmentTransformer create(@NonNull ContentTypeProvider contentTypeProvider) {
        return new AutoValue_FileToAttachmentTransformer(contentTypeProvider);
    }

    @Nullable
    public Attachment execute(@Nullable File file) {
        Attachment attachment = null;
        // A null file yields a null Attachment rather than an exception.
        if (file != null) {
            String contentType = getContentTypeProvider().getMimeTypeFromExtension(file.getPath());
            // The name is passed as null, and the content type is whatever the provider returns
            // for the path.
            attachment = Attachment.create(null, contentType, file);
        }
        return attachment;
    }

    /**
     * This overload is for callers that already know the name and type; the provider is not
     * consulted.
     */
    public Attachment execute(String name, String contentType, File file) {
        return Attachment.create(name, contentType, file);
    }

    @NonNull
    abstract ContentTypeProvider getContentTypeProvider();
}
