/*
 * Local-storage data source for attachments, backed by a FileManager. populateFile copies a file
 * from a DTO's URI path into storage. Once FileManager reports the file as existing, fetchFile
 * emits it and isCached returns true. IO failures are printed and swallowed.
 */
package com.oblera.domain.messaging.attachment.download;

import android.net.Uri;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.ContentType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import rx.Observable;

public class DiskDownloadFileDataSource extends DownloadFileDataSource {
    private final FileManager fileManager;

    /**
     * The FileManager is the one that will know how to load a file.
     */
    public DiskDownloadFileDataSource(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    @Override
    public Observable<MessagingFileDTO> fetchFile(String userId, Attachment attachment) {
        Uri uri = null;
        try {
            // Emits one DTO only when the file is already stored. On a miss or an IOException the
            // Observable completes empty, so subscribers see completion without any item.
            if (fileManager.exist(attachment)) {
                uri =  fileManager.getUrl(attachment);
                ContentType contentType = attachment.getContentType();
                MessagingFileDTO messagingFileDTO = new MessagingFileDTO(contentType, uri);
                return Observable.just(messagingFileDTO);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Observable.empty();
    }

    @Override
    public void populateFile(Attachment attachment, MessagingFileDTO fileDTO) {
        try {
            // Skips the copy when the attachment is already stored, so repeated calls never
            // overwrite it. The source is read from the local path of the DTO's URI.
            if (!fileManager.exist(attachment)) {
                fileManager.save(attachment, new FileInputStream(new File(fileDTO.getUri().getPath())));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        fileManager.clear();
    }

    @Override
    public boolean isCached(Attachment attachment) {
        boolean isCached = false;
        try {
            // An IOException from the existence check is reported as not cached.
            isCached = fileManager.exist(attachment);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return isCached;
    }
}
