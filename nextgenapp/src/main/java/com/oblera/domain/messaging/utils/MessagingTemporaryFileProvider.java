/*
 * Creates uniquely named temporary files in a fixed directory with a fixed name prefix. The
 * extension is given directly or looked up from a MIME type through the ContentTypeProvider.
 */
package com.oblera.domain.messaging.utils;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;

import java.io.File;
import java.io.IOException;

public class MessagingTemporaryFileProvider implements TemporaryFileProvider {
    @NonNull
    private final File directory;
    @NonNull
    private final ContentTypeProvider contentTypeProvider;
    @NonNull
    private final String filePrefix;

    public MessagingTemporaryFileProvider(@NonNull final File directory, @NonNull final ContentTypeProvider contentTypeProvider,
                                          @NonNull final String filePrefix) {
        this.directory = directory;
        this.contentTypeProvider = contentTypeProvider;
        this.filePrefix = filePrefix;
    }

    @Override
    public File provideTemporaryFileWithMimeType(final String mimeType) throws IOException {
        final String extension = contentTypeProvider.getExtensionFromMimeType(mimeType);
        return provideTemporaryFileWithExtension(extension);
    }

    @Override
    public File provideTemporaryFileWithExtension(final String fileExtension) throws IOException {
        final String extension;
        // Adds a missing dot, so "pdf" becomes ".pdf", while ".pdf" and an empty extension pass
        // through as given.
        if (!StringUtils.isEmpty(fileExtension) && !fileExtension.startsWith(".")) {
            extension = "." + fileExtension;
        } else {
            extension = fileExtension;
        }

        // createTempFile throws IllegalArgumentException when the prefix is shorter than three
        // characters, and it uses ".tmp" when the suffix is null.
        return File.createTempFile(filePrefix, extension, directory);
    }
}
