/*
 * Builds the outgoing DisplayMessage shown locally while a message is being sent: its text, an
 * optional file attachment, and a type of TEXT, IMAGE or FILE chosen from the file's content type.
 * executeObservable wraps execute so the work runs on each subscription and emits one message,
 * then completes. The ContentTypeProvider comes from the value subclass that create returns.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.AttachmentStatus;
import com.oblera.domain.messaging.model.MessageStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Date;

public abstract class GenerateDisplayMessage {

    public static GenerateDisplayMessage create(@NonNull ContentTypeProvider contentTypeProvider) {
        return new AutoValue_GenerateDisplayMessage(contentTypeProvider);
    }

    public Observable<DisplayMessage> executeObservable(final String message,
                                                        final File file,
                                                        final String conversationId,
                                                        final String userProfilePicture) {

        // Observable.create defers the call: execute runs once per subscriber, and each run stamps
        // a fresh Date.
        return Observable.create(new ObservableOnSubscribe<DisplayMessage>() {
            @Override
            public void subscribe(ObservableEmitter<DisplayMessage> subscriber) {
                DisplayMessage displayMessage = execute(message, file, conversationId, userProfilePicture);
                // When the subscriber has already disposed, nothing is emitted, but execute has
                // still run.
                if (!subscriber.isDisposed()) {
                    subscriber.onNext(displayMessage);
                    subscriber.onComplete();
                }
            }
        });
    }

    public DisplayMessage execute(@NonNull final String message,
                                  final File file,
                                  final String conversationId,
                                  final String userProfilePicture) {

        DisplayAttachment displayAttachment = null;
        // TEXT stays when file is null; otherwise isImage decides, e.g. a provider type of
        // image/png gives IMAGE and application/pdf gives FILE.
        String messageType = "TEXT";
        if (file != null) {
            String contentType = getContentTypeProvider().getMimeTypeFromExtension(file.getPath());
            // The attachment has no name and starts in AttachmentStatus.CREATED.
            displayAttachment = DisplayAttachment.create(null, contentType, file, AttachmentStatus.CREATED);
            if (getContentTypeProvider().isImage(contentType)) {
                messageType = "IMAGE";
            } else {
                messageType = "FILE";
            }
        }
        // The message is marked outgoing, already read and SENDING, and dated now. The text
        // doubles as its id, so two messages with identical text get identical ids.
        return DisplayMessage.builder()
            .setDate(new Date())
            .setDirectionOut()
            .setRead(true)
            .setText(message)
            .setId(message)
            .setConversationId(conversationId)
            .setStatus(MessageStatus.SENDING)
            .setProfilePictureUrl(userProfilePicture)
            .setAttachment(displayAttachment)
            .setType(messageType)
            .build();
    }

    @NonNull
    protected abstract ContentTypeProvider getContentTypeProvider();
}
