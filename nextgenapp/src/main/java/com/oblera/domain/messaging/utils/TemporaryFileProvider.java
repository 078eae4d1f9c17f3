package com.oblera.domain.messaging.utils;

import java.io.File;
import java.io.IOException;

/**
 * New temporary files for attachments being picked or taken.
 */
public interface TemporaryFileProvider {

    File provideTemporaryFileWithMimeType(String mimeType) throws IOException;

    File provideTemporaryFileWithExtension(String fileExtension) throws IOException;
}
