/*
 * Uploads a pending message's attachment and fetches attachments for display, running each remote
 * call with the current session's id. An upload first gets credentials for the file's content
 * type. It then sends the file to the upload URL those credentials give and renames the local file
 * to the remote object path. The result goes into downloadFileRepository so a later fetch can skip
 * the download, and it is recorded on the pending message. Fetches go through the same
 * downloadFileRepository, which clear() empties. The two mappers turn repository DTOs into
 * Attachment models.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.oblera.crossdomain.agent.AuthenticatedAgent;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.attachment.CredentialsRepository;
import com.oblera.domain.messaging.attachment.DownloadFileRepository;
import com.oblera.domain.messaging.attachment.UploadFileFactory;
import com.oblera.domain.messaging.attachment.UploadFileRepository;
import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper;
import com.oblera.domain.messaging.attachment.upload.UploadFileDTO;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.mapper.AttachmentDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;
import com.oblera.domain.messaging.repositories.repository.PendingMessagesRepository;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * It manages the file upload which includes fetching the credentials for the file to upload.
 */
public class FileAgent extends AuthenticatedAgent<HLSession> {
    private static final String TAG = FileAgent.class.getSimpleName();

    private final UploadFileFactory uploadFileFactory;
    private final PendingMessagesRepository pendingMessagesRepository;
    private final CredentialsRepository credentialsRepository;
    private final FileManager fileManager;
    private final DownloadFileRepository downloadFileRepository;
    private final AttachmentDTOMapper attachmentDTOMapper;
    private final UploadDTOAttachmentDTOMapper uploadDTOAttachmentDTOMapper;

    /**
     * Builds fresh default mappers and hands them to the full constructor, which lets callers
     * supply their own.
     */
    public FileAgent(
            SessionProvider<HLSession> sessionProvider,
            UploadFileFactory uploadFileFactory,
            PendingMessagesRepository pendingMessagesRepository,
            CredentialsRepository credentialsRepository,
            FileManager fileManager,
            DownloadFileRepository downloadFileRepository) {
        this(sessionProvider, uploadFileFactory, pendingMessagesRepository, credentialsRepository, fileManager, downloadFileRepository, new AttachmentDTOMapper(), new UploadDTOAttachmentDTOMapper());
    }

    public FileAgent(
            SessionProvider<HLSession> sessionProvider,
            UploadFileFactory uploadFileFactory,
            PendingMessagesRepository pendingMessagesRepository,
            CredentialsRepository credentialsRepository,
            FileManager fileManager,
            DownloadFileRepository downloadFileRepository,
            AttachmentDTOMapper attachmentDTOMapper,
            UploadDTOAttachmentDTOMapper uploadDTOAttachmentDTOMapper) {

        super(sessionProvider);
        this.uploadFileFactory = uploadFileFactory;
        this.pendingMessagesRepository = pendingMessagesRepository;
        this.credentialsRepository = credentialsRepository;
        this.fileManager = fileManager;
        this.downloadFileRepository = downloadFileRepository;
        this.attachmentDTOMapper = attachmentDTOMapper;
        this.uploadDTOAttachmentDTOMapper = uploadDTOAttachmentDTOMapper;
    }

    /**
     * Emits a list holding at most one Attachment, since only getAttachment() is read. A null
     * message, or one without attachments, gives an empty list. An attachment that is already
     * uploaded or has no local file is emitted unchanged, with no network call.
     */
    public Single<List<Attachment>> uploadFiles(@Nullable final PendingMessage pendingMessage) {
        List<Observable<Attachment>> observables = new ArrayList<>();

        if (pendingMessage != null && pendingMessage.hasAttachments()) {
            final Attachment attachment = pendingMessage.getAttachment();

            // hasAttachments() is relied on to mean getAttachment() is non-null; the assert checks
            // this only when assertions are enabled.
            assert attachment != null;
            if (!attachment.isUploaded() && attachment.getFile() != null) {
                // The steps run in this order because the upload needs the upload URL from the
                // credentials, and the pending message is updated only after the DTO has been
                // mapped to an Attachment.
                final Observable<Attachment> attachmentObservable = fetchCredentials(attachment.getContentType())
                        .flatMap(uploadFile(attachment.getFile()))
                        .map(attachmentDTOMapper)
                        .map(new Function<Attachment, Attachment>() {
                            @Override
                            public Attachment apply(final Attachment attachment) {
                                // Records the mapped attachment on the pending message, identified
                                // by conversation id and temporary id, as a side effect before the
                                // attachment is emitted.
                                pendingMessagesRepository.uploadPendingMessageAttachment(
                                        pendingMessage.getConversationId(),
                                        pendingMessage.getTemporaryId(),
                                        attachment);
                                return attachment;
                            }
                        })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Attachment>>() {
                            @Override
                            public Observable<? extends Attachment> apply(final Throwable throwable) {
                                // A failure at any earlier step marks the message as failed and
                                // completes without emitting. The caller then gets a list without
                                // this attachment instead of an error.
                                pendingMessagesRepository.updateFailedMessage(
                                        pendingMessage.getConversationId(),
                                        pendingMessage.getTemporaryId());
                                return Observable.empty();
                            }
                        });

                observables.add(attachmentObservable);
            } else {
                observables.add(Observable.just(attachment));
            }
        }

        // toList emits once every merged source completes, so an empty observables list yields an
        // empty list right away.
        return Observable.merge(observables).toList();
    }

    /**
     * forceToDownload is passed unchanged to downloadFileRepository.fetchFile, together with the
     * session id that executeWithSession supplies.
     */
    public Observable<Attachment> fetchFile(final Attachment attachment, final boolean forceToDownload) {
        return executeWithSession(fetchFileWithUserId(attachment, forceToDownload));
    }

    /**
     * Wrapping the request in a function of the session means the session id is read when
     * executeWithSession applies it, not when fetchFile is called.
     */
    private Function<HLSession, Observable<Attachment>> fetchFileWithUserId(final Attachment attachment, final boolean forceToDownload) {
        return new Function<HLSession, Observable<Attachment>>() {
            @Override
            public Observable<Attachment> apply(final HLSession sessionDTO) {
                return downloadFileRepository
                        .fetchFile(sessionDTO.getId(), attachment, forceToDownload)
                        .map(FileAgent.this.attachmentDTOMapper);
            }
        };
    }

    /**
     * Empties downloadFileRepository, including the entries that uploadFile put there after
     * uploads.
     */
    public void clear() {
        downloadFileRepository.clear();
    }

    /**
     * Credentials are requested per content type and scoped to the session id, in the same way as
     * fetchFile.
     */
    private Observable<CredentialsDTO> fetchCredentials(final String contentType) {
        return executeWithSession(getCredentialsAsUser(contentType));
    }

    private Function<HLSession, Observable<CredentialsDTO>> getCredentialsAsUser(final String contentType) {
        return new Function<HLSession, Observable<CredentialsDTO>>() {
            @Override
            public Observable<CredentialsDTO> apply(final HLSession hlSession) {
                return credentialsRepository.getCredentials(hlSession.getId(), contentType);
            }
        };
    }

    /**
     * Used as the flatMap step of uploadFiles. A new upload repository is built from each
     * credentials' upload URL, so different credentials can target different endpoints.
     */
    private Function<CredentialsDTO, Observable<AttachmentDTO>> uploadFile(@NonNull final File file) {
        return new Function<CredentialsDTO, Observable<AttachmentDTO>>() {
                    @Override
                    public Observable<AttachmentDTO> apply(final CredentialsDTO credentialsDTO) {
                        UploadFileRepository repository = uploadFileFactory.build(credentialsDTO.getUploadUrl());
                        return repository.uploadFile(credentialsDTO, file)
                                .map(new Function<UploadFileDTO, AttachmentDTO>() {
                                    @Override
                                    public AttachmentDTO apply(final UploadFileDTO uploadFileDTO) {
                                        // After the upload, the local file is renamed to the
                                        // remote object path using the credentials' content type,
                                        // and the renamed file goes into the AttachmentDTO.
                                        String remoteObjectPath = credentialsDTO.getRemoteObjectPath();
                                        String contentType = credentialsDTO.getContentType();
                                        File renameFile = renameFile(uploadFileDTO.getFile(), remoteObjectPath, contentType);

                                        AttachmentDTO attachmentDTO = uploadDTOAttachmentDTOMapper.apply(uploadFileDTO, credentialsDTO, renameFile);

                                        // We save in cache to prevent download
                                        downloadFileRepository.populate(attachmentDTO);
                                        return attachmentDTO;
                                    }
                                });
                    }
                };
    }

    /**
     * If fileManager.rename throws IOException, the error is logged and the original file is
     * returned, so a failed rename does not fail the upload.
     */
    private File renameFile(File file, String newName, String contentType) {
        File result = file;
        try {
            result = fileManager.rename(file, newName, contentType);
        } catch (IOException e) {
            Log.e(TAG, "IOException: MessagingAgent#renameFile(name:" + newName + "contentType: " + contentType + "file: " + file + ")", e);
        }

        return result;
    }
}
