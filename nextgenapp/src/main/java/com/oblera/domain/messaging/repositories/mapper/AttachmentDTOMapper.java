/*
 * RxJava Function that turns a repository AttachmentDTO into a domain Attachment. It copies the
 * remote path, content type and file into Attachment.create.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import io.reactivex.functions.Function;

import java.io.File;

public class AttachmentDTOMapper implements Function<AttachmentDTO, Attachment>{

    @Override
    public Attachment apply(AttachmentDTO attachment) {
        File file = attachment.getFile();
        return Attachment.create(attachment.getRemotePath(), attachment.getContentType(),file);
    }
}
