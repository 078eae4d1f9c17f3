/*
 * Storage of attachment files keyed by attachment: check, resolve, save from a stream, rename to
 * match a remote path and content type, and clear.
 */
package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.model.Attachment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileManager {

    boolean exist(Attachment attachment) throws IOException;

    File getFile(Attachment attachment) throws IOException;

    File save(Attachment attachment, InputStream data) throws IOException;

    File rename(File file, String remotePath, String contentType) throws IOException;

    boolean clear();

}
