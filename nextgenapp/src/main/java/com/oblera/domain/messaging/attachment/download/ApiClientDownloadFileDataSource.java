/*
 * Downloads an attachment from the REST API, saves it through the FileManager and emits the saved
 * file as an AttachmentDTO. The request runs synchronously inside Observable.create, so it starts
 * only on subscription, on the subscriber's scheduler, and each subscription sends a new request.
 * This source cannot be populated, and clear empties the file storage through the FileManager.
 */
package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiClientDownloadFileDataSource implements DownloadFileDataSource {

    private final FileManager fileManager;

    private final DownloadFileApiRest downloadFileApiRest;

    public ApiClientDownloadFileDataSource(final DownloadFileApiRest downloadFileApiRest, final FileManager fileManager) {
        this.downloadFileApiRest = downloadFileApiRest;
        this.fileManager = fileManager;
    }

    @Override
    public Observable<AttachmentDTO> fetchFile(final String userId, final Attachment attachment, final boolean forceDownload) {
        return Observable.create(new ObservableOnSubscribe<AttachmentDTO>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<AttachmentDTO> subscriber) {
                InputStream inputStream = null;
                try {
                    // execute blocks until the response arrives. forceDownload is never read here,
                    // so every call downloads.
                    Response<ResponseBody> response = downloadFileApiRest.getFile(userId, attachment.getRemotePath()).execute();
                    inputStream = response.body().byteStream();
                    File file = fileManager.save(attachment, inputStream);
                    // Nothing is emitted once the subscriber has disposed, because an RxJava
                    // emitter would otherwise send a late error to the global handler.
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(AttachmentDTO.create(attachment.getRemotePath(), attachment.getContentType(), file));
                        subscriber.onComplete();
                    }
                } catch (IOException e) {
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(e);
                    }
                } finally {
                    // The stream is closed even when saving fails. A failure to close is reported
                    // as an error only to a subscriber that is still attached.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            if (!subscriber.isDisposed()) {
                                subscriber.onError(e);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Files come only from the network, so there is nothing to store here.
     */
    @Override
    public void populateFile(final Attachment attachment, final AttachmentDTO attachmentDTO) {
        // NOOP
    }

    @Override
    public void clear() {
        fileManager.clear();
    }
}
