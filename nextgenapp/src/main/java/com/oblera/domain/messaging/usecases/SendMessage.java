/*
 * Sends an outgoing chat message and returns the resulting conversation messages in display form,
 * either by posting into an existing conversation or by creating a new one. The public execute
 * overloads turn their input into a DisplayMessage, and the main overload builds a PendingMessage
 * from it. Any file is then uploaded through the FileAgent, and one of two follow-up functions
 * runs: a plain send, or conversation creation, which can look up an ad to fill a missing subject.
 * On success the pending message is removed from the repository. On error it is marked FAILED and
 * stored. Attachments returned by the server get the local file copied onto them when their remote
 * path matches the uploaded one.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayAttachmentMapper;
import com.oblera.domain.messaging.DisplayConversationMapper;
import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.DisplayMessageMapper;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.actions.FileToAttachmentTransformer;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.mapper.DisplayConversationMessageMapper;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.AttachmentStatus;
import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.ConversationMessages;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationMessageData;
import com.oblera.domain.messaging.model.CreateConversationUserData;
import com.oblera.domain.messaging.model.Message;
import com.oblera.domain.messaging.model.MessageStatus;
import com.oblera.domain.messaging.repositories.repository.PendingMessagesRepository;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessage;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * AutoValue generates the implementation that holds the ten collaborators returned by the abstract
 * getters, and instances come from create.
 */
@AutoValue
public abstract class SendMessage {

    /**
     * Used as the log tag when checking a sent attachment fails with an IOException.
     */
    public static final String TAG = SendMessage.class.getSimpleName();

    /**
     * Arguments are handed to the generated constructor in getter order. AutoValue rejects null
     * for these non-nullable properties, so every collaborator must be supplied.
     */
    @NonNull
    public static SendMessage create(@NonNull MessagingAgent messagingAgent, @NonNull FileAgent fileAgent,
            @NonNull AdProvider<ItemDataUi> adProvider,
            @NonNull DisplayConversationMapper displayConversationMapper,
            @NonNull PendingMessagesRepository pendingMessagesRepository,
            @NonNull DisplayAttachmentMapper displayAttachmentMapper,
            @NonNull FileManager fileManager,
            @NonNull FileToAttachmentTransformer fileToAttachmentTransformer,
            @NonNull DisplayConversationMessageMapper displayConversationMessageMapper,
            @NonNull DisplayMessageMapper displayMessageMapper) {
        return new AutoValue_SendMessage(messagingAgent, fileAgent, adProvider,
                displayConversationMapper, pendingMessagesRepository, displayAttachmentMapper,
                fileManager, fileToAttachmentTransformer, displayConversationMessageMapper,
                displayMessageMapper);
    }

    @NonNull
    abstract MessagingAgent getMessagingAgent();

    @NonNull
    abstract FileAgent getFileAgent();

    @NonNull
    abstract AdProvider<ItemDataUi> getAdProvider();

    @NonNull
    abstract DisplayConversationMapper getDisplayConversationMapper();

    @NonNull
    abstract PendingMessagesRepository getPendingMessagesRepository();

    @NonNull
    abstract DisplayAttachmentMapper getDisplayAttachmentMapper();

    @NonNull
    abstract FileManager getFileManager();

    @NonNull
    abstract FileToAttachmentTransformer getFileToAttachmentTransformer();

    @NonNull
    abstract DisplayConversationMessageMapper getDisplayConversationMessageMapper();

    @NonNull
    abstract DisplayMessageMapper getDisplayMessageMapper();

    /**
     * Only a null conversationId selects the create-conversation path, which reads the subject of
     * createConversation, so that argument must then be non-null. Any other id, including an empty
     * string, takes the plain send path.
     */
    public Observable<DisplayConversationMessages> execute(@NonNull DisplayMessage displayMessage,
            @Nullable String conversationId, @Nullable CreateConversationData createConversation) {
        final String messageText = displayMessage.getText();
        // Stays null when the message has no attachment, and the transformer is then called with
        // null.
        File file = null;
        if (displayMessage.getAttachment() != null) {
            file = displayMessage.getAttachment().getFile();
        }
        // The display message id becomes the pending message's temporary id, which is later used
        // to remove the pending entry after a successful send.
        final PendingMessage pendingMessage =
                generatePendingMessage(messageText, conversationId, createConversation,
                        getFileToAttachmentTransformer().execute(file), displayMessage.getId(),
                        displayMessage.getType(), displayMessage.getTypeAttributes());
        return conversationId == null ?
                uploadFilesAndExecute(pendingMessage, displayMessage,
                        verifySubjectAndCreateConversation(createConversation)) : uploadFilesAndExecute(pendingMessage,
                displayMessage, sendMessage());
    }

    /**
     * Builds an outgoing DisplayMessage whose id is the text itself. A file is attached with IDLE
     * status only when it is non-null and exists on disk, so a missing file is dropped silently
     * and only the text is sent.
     */
    public Observable<DisplayConversationMessages> execute(@NonNull String text,
            @Nullable File file, @Nullable String conversationId) {
        DisplayMessage.Builder builder =
                DisplayMessage.builder().setText(text).setDirectionOut().setId(text);
        if (file != null && file.exists()) {
            builder.setAttachment(DisplayAttachment.create(null, null, file, AttachmentStatus.IDLE));
        }
        DisplayMessage displayMessage = builder.build();
        return execute(displayMessage, conversationId, null);
    }

    /**
     * Packs partner, user, message, item id and category into creation data and always takes the
     * create-conversation path, because the conversation id passed on is null.
     */
    public Observable<DisplayConversationMessages> execute(CreateConversationMessageData message,
            String category, String itemId, CreateConversationUserData partner,
            CreateConversationUserData user) {
        final CreateConversationData createConversation =
                CreateConversationData.builder().setPartner(partner).setUser(user).setMessage(
                        message).setItemId(itemId).setItemType(category).build();

        // A null or empty message text is shown as "", but the id is set from the raw text, which
        // may still be null.
        DisplayMessage.Builder builder =
                DisplayMessage.builder().setText(StringUtils.isEmpty(message.getText()) ? ""
                        : message.getText()).setDirectionOut().setId(message.getText());
        if (message.hasAttachment() && message.getAttachment().exists()) {
            builder.setAttachment(DisplayAttachment.create(null, null, message.getAttachment(), AttachmentStatus.IDLE));
        }

        return execute(builder.build(), null, createConversation);
    }

    /**
     * Adapts the create path to the BiFunction shape that uploadFilesAndExecute expects. The
     * pending message argument is ignored, and only the uploaded attachment is forwarded.
     */
    private BiFunction<PendingMessage, Attachment, Observable<DisplayConversationMessages>> verifySubjectAndCreateConversation(
            final CreateConversationData createConversationData) {
        return new BiFunction<PendingMessage, Attachment, Observable<DisplayConversationMessages>>() {
            @Override
            public Observable<DisplayConversationMessages> apply(PendingMessage pendingMessage,
                    Attachment attachment) {
                return verifySubjectAndCreateConversation(createConversationData, attachment);
            }
        };
    }

    /**
     * Without a subject, an ad for the item is fetched first so its name can become the subject.
     * Otherwise the given subject is used directly. Both branches map the result to display form.
     */
    private Observable<DisplayConversationMessages> verifySubjectAndCreateConversation(
            CreateConversationData createConversationData, Attachment attachment) {
        if (StringUtils.isEmpty(createConversationData.getSubject())) {
            return createConversationFetchingAd(createConversationData, attachment).map(
                    mapToDisplay());
        } else {
            return createConversationWithSubject(createConversationData, attachment).map(
                    mapToDisplay());
        }
    }

    /**
     * Plain send path. Only the uploaded attachment goes to the server, as a one-element list, or
     * null when nothing was uploaded.
     */
    private BiFunction<PendingMessage, Attachment, Observable<DisplayConversationMessages>> sendMessage() {
        return new BiFunction<PendingMessage, Attachment, Observable<DisplayConversationMessages>>() {
            @Override
            public Observable<DisplayConversationMessages> apply(
                    final PendingMessage pendingMessage, Attachment attachment) {
                Observable<List<Message>> userMessageObservable =
                        getMessagingAgent().sendMessage(pendingMessage.getConversationId(),
                                pendingMessage.getText(), (attachment != null) ?
                                        Collections.singletonList(attachment) : null,
                                pendingMessage.getType(), pendingMessage.getTypeAttributes());

                // doOnError sits after the local-value map, so failures from the server call and
                // from patching attachments both mark the pending message FAILED before display
                // mapping.
                return userMessageObservable.map(updateMessageWithLocalValue(attachment))
                        .doOnError(sendMessageDoOnError(pendingMessage))
                        .map(getDisplayConversationMessageMapper());
            }
        };
    }

    /**
     * Marks the pending message FAILED and stores it so it stays in the repository. The error
     * itself still propagates downstream.
     */
    private Consumer<Throwable> sendMessageDoOnError(final PendingMessage pendingMessage) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                pendingMessage.setStatus(MessageStatus.FAILED);
                getPendingMessagesRepository().addPendingMessage(pendingMessage);
            }
        };
    }

    /**
     * Mutates the server's messages in place and returns the same list. With a null attachment the
     * loop changes nothing.
     */
    private Function<List<Message>, List<Message>> updateMessageWithLocalValue(
            final Attachment attachment) {
        return new Function<List<Message>, List<Message>>() {
            @Override
            public List<Message> apply(List<Message> messages) {
                for (Message message : messages) {
                    if (attachment != null) {
                        updateReceivedAttachmentWithLocalValue(message, attachment);
                    }
                }
                return messages;
            }
        };
    }

    /**
     * Control path for both modes. The upload runs first, its attachment list picks the
     * attachment, the given follow-up function produces the display result, and success or error
     * then updates the pending-message repository. pendingMessage may be null, in which case the
     * repository is never touched.
     */
    private Observable<DisplayConversationMessages> uploadFilesAndExecute(
            @Nullable final PendingMessage pendingMessage, final DisplayMessage displayMessage,
            final BiFunction<PendingMessage, Attachment, Observable<DisplayConversationMessages>> executeAfterUploadingFile) {
        return getFileAgent().uploadFiles(pendingMessage).flatMapObservable(
                new Function<List<Attachment>, Observable<DisplayConversationMessages>>() {
                    @Override
                    public Observable<DisplayConversationMessages> apply(
                            List<Attachment> attachments) throws Exception {
                        // Only the first uploaded attachment is used. For example, a null or empty
                        // list yields null, and the message is sent without an attachment.
                        final Attachment attachment =
                                (attachments != null && !attachments.isEmpty()) ? attachments.get(
                                        0) : null;

                        // Updates the caller's DisplayMessage in place so it shows the uploaded
                        // attachment in mapped display form.
                        if (attachment != null) {
                            displayMessage.setAttachment(
                                    getDisplayAttachmentMapper().apply(attachment));
                        }

                        return executeAfterUploadingFile.apply(pendingMessage, attachment);
                    }
                }).map(
                new Function<DisplayConversationMessages, DisplayConversationMessages>() {
                    @Override
                    public DisplayConversationMessages apply(
                            DisplayConversationMessages displayConversationMessages) {
                        // Runs for each emitted result and drops the entry keyed by temporary id
                        // and conversation id, since the message has now reached the server.
                        if (pendingMessage != null) {
                            getPendingMessagesRepository().removePendingMessage(
                                    pendingMessage.getTemporaryId(),
                                    pendingMessage.getConversationId());
                        }
                        return displayConversationMessages;
                    }
                }).doOnError(
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Mirrors the send path's error handling for failures during upload or
                        // conversation creation, so the message can be shown as failed.
                        if (pendingMessage != null) {
                            pendingMessage.setStatus(MessageStatus.FAILED);
                            getPendingMessagesRepository().addPendingMessage(pendingMessage);
                        }
                    }
                });
    }

    @NonNull
    private Function<ConversationMessages, DisplayConversationMessages> mapToDisplay() {
        // Combines the mapped conversation, the mapped message list and the paging parameters into
        // one display object.
        return new Function<ConversationMessages, DisplayConversationMessages>() {
            @Override
            public DisplayConversationMessages apply(ConversationMessages conversationMessages) {
                return DisplayConversationMessages.create(
                        getDisplayConversationMapper().map(conversationMessages.getConversation()),
                        getDisplayMessageMapper().apply(conversationMessages),
                        conversationMessages.getPreviousParams(),
                        conversationMessages.getNextParams());
            }
        };
    }

    /**
     * Looks up ads for the single item id. Lookup errors are replaced with an empty list, so
     * conversation creation still goes ahead, just without a subject.
     */
    private Observable<ConversationMessages> createConversationFetchingAd(
            final CreateConversationData createConversationData,
            final Attachment sentAttachment) {

        return getAdProvider().provideAdsFromList(
                Collections.singletonList(createConversationData.getItemId())).onErrorReturn(
                emptyList()).flatMap(
                new Function<List<? extends ItemDataUi>, Observable<ConversationMessages>>() {
                    @Override
                    public Observable<ConversationMessages> apply(List<? extends ItemDataUi> ads) {
                        final CreateConversationData conversationData =
                                generateConversationWithSubject(ads, createConversationData);
                        return createConversationWithSubject(conversationData, sentAttachment);
                    }
                });
    }

    /**
     * Uses the first ad's item name as the subject and builds a modified copy through toBuilder.
     * When there is no usable ad, the original data is returned unchanged. For example, an empty
     * list leaves the subject empty.
     */
    private CreateConversationData generateConversationWithSubject(List<? extends ItemDataUi> ads,
            @NonNull CreateConversationData createConversationData) {
        if (isValidAd(ads)) {
            return createConversationData.toBuilder().setSubject(
                    ads.get(0).getItemName()).build();
        } else {
            return createConversationData;
        }
    }

    /**
     * Usable only when the list exists, is non-empty and its first element is non-null. Later
     * elements are not checked.
     */
    private boolean isValidAd(List<? extends ItemDataUi> ads) {
        return ads != null && !ads.isEmpty() && ads.get(0) != null;
    }

    /**
     * Fallback for onErrorReturn: a fresh empty list, which isValidAd rejects.
     */
    @NonNull
    private Function<Throwable, List<ItemDataUi>> emptyList() {
        return new Function<Throwable, List<ItemDataUi>>() {
            @Override
            public List<ItemDataUi> apply(Throwable throwable) {
                return new ArrayList<>();
            }
        };
    }

    /**
     * Creates the conversation with the optional attachment, then fetches the new conversation's
     * messages by its id, so the caller receives the server's message list and not just the
     * conversation.
     */
    private Observable<ConversationMessages> createConversationWithSubject(
            final CreateConversationData createConversationData, final Attachment attachment) {
        return getMessagingAgent().createConversation(createConversationData, attachment)
                .flatMap(new Function<Conversation, Observable<ConversationMessages>>() {
                    @Override
                    public Observable<ConversationMessages> apply(Conversation conversation) {
                        Observable<ConversationMessages> messagesObservable =
                                getMessagingAgent().getMessages(conversation.getConversationId());
                        return messagesObservable.map(updateSentAttachment(attachment));
                    }
                });
    }

    /**
     * Patches only when the sent attachment has a non-empty remote path, the FileManager reports
     * it as existing, and messages is non-null. An IOException from that check is logged, and the
     * messages are returned unpatched.
     */
    @NonNull
    private Function<ConversationMessages, ConversationMessages> updateSentAttachment(
            final Attachment sentAttachment) {
        return new Function<ConversationMessages, ConversationMessages>() {
            public ConversationMessages apply(ConversationMessages messages) {
                try {
                    if (sentAttachment != null && !StringUtils.isEmpty(
                            sentAttachment.getRemotePath()) && getFileManager().exist(
                            sentAttachment) && messages != null) {
                        for (Message message : messages) {
                            updateReceivedAttachmentWithLocalValue(message, sentAttachment);
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, "updateSentAttachment(...) IOException: ", e);
                }
                return messages;
            }
        };
    }

    /**
     * Copies the local file onto a message's attachment only when that attachment has no local
     * path and its remote path equals the sent one. This lets the just-uploaded file show without
     * downloading it again. Null messages and messages without attachments are skipped.
     */
    private void updateReceivedAttachmentWithLocalValue(Message message,
            @NonNull Attachment sentAttachment) {
        if (message != null && message.hasAttachment()) {
            final Attachment attachment = message.getAttachment();
            // Java assertions are checked only when enabled at runtime, so normally this line does
            // nothing.
            assert attachment != null;
            if (StringUtils.isEmpty(attachment.getLocalPath()) && attachment.getRemotePath() != null
                    && attachment.getRemotePath().equals(sentAttachment.getRemotePath())) {
                attachment.setFile(sentAttachment.getFile());
            }
        }
    }

    /**
     * Returns null when there is neither a conversation id nor creation data. An empty id with
     * creation data uses an id generated by that data. For example, an id of "" with non-null
     * creation data gives a pending message keyed by createConversation.generateConversationId().
     */
    private PendingMessage generatePendingMessage(final String text,
            @Nullable String conversationId,
            @Nullable final CreateConversationData createConversation, final Attachment attachment,
            final String tempMessageId, final String messageType,
            @Nullable final Map<String, String> typeAttributes) {
        return StringUtils.isEmpty(conversationId) && createConversation == null ? null
                : PendingMessage.create(text, tempMessageId,
                        StringUtils.isEmpty(conversationId) ?
                                createConversation.generateConversationId() : conversationId,
                        attachment, 1, messageType,
                        typeAttributes);
    }
}
