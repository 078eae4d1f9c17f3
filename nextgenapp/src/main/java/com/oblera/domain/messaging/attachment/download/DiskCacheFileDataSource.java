/*
 * Serves attachments already saved on disk through the FileManager and stores files obtained
 * elsewhere there, acting as a local cache.
 */
package com.oblera.domain.messaging.attachment.download;

import android.util.Log;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import io.reactivex.Observable;

import java.io.FileInputStream;
import java.io.IOException;

public class DiskCacheFileDataSource implements DownloadFileDataSource {

    private final static String TAG = DiskCacheFileDataSource.class.getSimpleName();

    private final FileManager fileManager;

    public DiskCacheFileDataSource(final FileManager fileManager) {
        this.fileManager = fileManager;
    }

    @Override
    public Observable<AttachmentDTO> fetchFile(final String userId, final Attachment attachment, final boolean forceDownload) {
        try {
            // On a hit, freshness is the inverse of forceDownload, so a forced download marks the
            // cached copy as stale.
            if (fileManager.exist(attachment)) {
                return Observable.just(AttachmentDTO.create(attachment.getRemotePath(), attachment.getContentType(), fileManager.getFile(attachment), !forceDownload));//if is forceDownload isn't fresh
            }
        } catch (IOException e) {
            Log.e(TAG, "fetchFile (...) IOException", e);
        }
        // A miss or a failed lookup yields an empty Observable, which completes with no item and
        // no error.
        return Observable.empty();
    }

    @Override
    public void populateFile(final Attachment attachment, final AttachmentDTO attachmentDTO) {
        try {
            // An existing copy is kept, and a DTO without a file is skipped; otherwise the DTO's
            // file is copied under the attachment's name.
            if (!fileManager.exist(attachment)) {
                if( attachmentDTO.getFile() != null) {
                    fileManager.save(attachment, new FileInputStream(attachmentDTO.getFile()));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "populateFile (...) IOException", e);
        }
    }

    @Override
    public void clear() {
        fileManager.clear();
    }
}
