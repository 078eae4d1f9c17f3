/*
 * Converts a stored Attachment into a DisplayAttachment inside RxJava chains. It copies the remote
 * path, content type and file, and chooses the status from the local path.
 */
package com.oblera.domain.messaging;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.AttachmentStatus;

import io.reactivex.functions.Function;

/**
 * Shows an attachment: created when its file is here, idle (to be fetched) otherwise.
 */
public class DisplayAttachmentMapper implements Function<Attachment, DisplayAttachment> {

    @Override
    public DisplayAttachment apply(Attachment attachment) {
        // A local path that StringUtils.isEmpty reports as empty gives IDLE. Any other local path
        // gives CREATED.
        final int status = StringUtils.isEmpty(attachment.getLocalPath()) ? AttachmentStatus.IDLE
                : AttachmentStatus.CREATED;
        return DisplayAttachment.create(attachment.getRemotePath(), attachment.getContentType(),
                attachment.getFile(), status);
    }
}
