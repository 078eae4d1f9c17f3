/*
 * A source of attachment files: fetchFile emits the file for an attachment, populateFile stores a
 * file obtained elsewhere, and clear discards the stored files.
 */
package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import io.reactivex.Observable;

public interface DownloadFileDataSource {

    Observable<AttachmentDTO> fetchFile(String userId, Attachment attachment, boolean forceDownload);

    void populateFile(Attachment attachment, AttachmentDTO attachmentDTO);

    void clear();
}
