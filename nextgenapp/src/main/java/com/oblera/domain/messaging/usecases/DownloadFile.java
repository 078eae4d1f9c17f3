package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.SubscriptionPool;
import com.oblera.domain.messaging.actions.FileToAttachmentTransformer;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.AttachmentStatus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Fetches the file of a message's attachment. Downloads of the same remote file are shared
 * through the subscription pool, so a file shown in several rows is fetched once.
 */
@AutoValue
public abstract class DownloadFile {

    public static DownloadFile create(@NonNull FileAgent fileAgent,
                                      @NonNull SubscriptionPool<DisplayAttachment> subscriptionPool,
                                      @NonNull FileToAttachmentTransformer fileToAttachmentTransformer) {
        return new AutoValue_DownloadFile(fileAgent, subscriptionPool, fileToAttachmentTransformer);
    }

    @NonNull
    abstract FileAgent getFileAgent();

    @NonNull
    abstract SubscriptionPool<DisplayAttachment> getSubscriptionPool();

    @NonNull
    abstract FileToAttachmentTransformer getFileToAttachmentTransformer();

    /**
     * Emits the attachment with its local file, cached; forceToDownload skips what is kept.
     */
    public Observable<DisplayAttachment> execute(@NonNull final DisplayAttachment displayAttachment,
                                                 boolean forceToDownload) {
        final Attachment attachment = getFileToAttachmentTransformer().execute(displayAttachment.getRemotePath(),
                displayAttachment.getContentType(), displayAttachment.getFile());
        final Observable<DisplayAttachment> download = getFileAgent().fetchFile(attachment, forceToDownload)
                .map(new Function<Attachment, DisplayAttachment>() {
                    @Override
                    public DisplayAttachment apply(Attachment fetched) {
                        return DisplayAttachment.create(fetched.getRemotePath(), fetched.getContentType(),
                                fetched.getFile(), AttachmentStatus.CACHED);
                    }
                });
        return displayAttachment.getRemotePath() == null ? download
                : getSubscriptionPool().add(displayAttachment.getRemotePath(), download);
    }
}
