/*
 * Uploads one image as a job that needs the network. onAdded records the job in the pending-images
 * map chosen by editing, keyed by the original URI, and onCancel removes it. onRun resizes the
 * image, marks the shared MediaUploadState as uploading and sends the request; the listener then
 * updates that same state and posts progress, success or failure, each message keyed by the
 * original URI string rather than the resized one.
 */
package com.oblera.scm.nextgenapp.utils.jobs;

import android.content.Context;
import android.net.Uri;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.ImageUploadProgressMessage;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.models.MediaResultsApiModel;
import com.oblera.scm.nextgenapp.models.internal.MediaUploadState;
import com.oblera.scm.nextgenapp.utils.GraphicsUtils;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

/**
 * Uploads one image of an ad: scales it to the server's limits, sends it, and reports progress,
 * the media data the server gave and failures on the bus, keyed by the image's URI. While it
 * runs it stands in the job manager's pending images.
 */
public class SubmitMediaJob extends Job {

    private static final int PRIORITY = 1;

    private final transient Context context;
    private final Uri imageUri;
    /**
     * Shared with subscribers: each bus message carries this same object, which the job updates
     * before posting.
     */
    private final MediaUploadState mediaUploadState;
    /**
     * Picks which of the two pending-images maps holds this job.
     */
    private final boolean editing;

    public SubmitMediaJob(Context context, Uri imageUri, MediaUploadState mediaUploadState, boolean editing) {
        // requireNetwork makes the queue wait for a connection before running onRun.
        super(new Params(PRIORITY).requireNetwork());
        this.context = context.getApplicationContext();
        this.imageUri = imageUri;
        this.mediaUploadState = mediaUploadState;
        this.editing = editing;
    }

    public MediaUploadState getMediaUploadState() {
        return mediaUploadState;
    }

    @Override
    public void onAdded() {
        M.getJobManager().getPendingImagesUri(editing).put(imageUri.toString(), this);
    }

    @Override
    public void onRun() throws Throwable {
        final String fileName = imageUri.toString();
        Uri resizedUri = GraphicsUtils.getResizedImageUri(context, imageUri);
        if (resizedUri == null) {
            // An unreadable image goes straight to failed, with no uploading message before it.
            fail(fileName, new VolleyError("Image could not be read: " + fileName));
            return;
        }
        mediaUploadState.setGeneratedUri(resizedUri.toString());
        mediaUploadState.setStatus(MediaUploadState.STATUS_UPLOADING);
        // The first message reports progress 0 and not done, so listeners can show the upload as
        // started.
        M.getMessageBus().post(new ImageUploadProgressMessage(fileName, 0f, false, mediaUploadState));

        // The outcome arrives through the listener below; onRun returning does not mean the image
        // was uploaded.
        M.getTrafficManager().doRequest(new APIRequest.Builder<MediaResultsApiModel>()
                .requestId(fileName)
                .endpoint(ApiEndpoint.AD_IMAGE_UPLOAD)
                .imageUri(resizedUri)
                .listener(new OnNetworkResponseListener<MediaResultsApiModel>() {
                    @Override
                    public void onResponse(MediaResultsApiModel response) {
                        // A null response still marks the upload as done, with null media data.
                        mediaUploadState.setMediaData(response != null ? response.mediaData : null);
                        mediaUploadState.setStatus(MediaUploadState.STATUS_UPLOADED);
                        mediaUploadState.setProgress(1f);
                        M.getMessageBus().post(new ImageUploadProgressMessage(fileName, 1f, true, mediaUploadState));
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        fail(fileName, error);
                    }

                    @Override
                    public void onProgress(float progress) {
                        mediaUploadState.setProgress(progress);
                        M.getMessageBus().post(new ImageUploadProgressMessage(fileName, progress, false, mediaUploadState));
                    }
                })
                .build());
    }

    /**
     * Shared by the unreadable-image path and the server error path, so both end in the same
     * failed status and error message.
     */
    private void fail(String fileName, VolleyError error) {
        mediaUploadState.setStatus(MediaUploadState.STATUS_FAILED);
        M.getMessageBus().post(new ImageUploadProgressMessage(fileName, error));
    }

    @Override
    protected void onCancel() {
        M.getJobManager().getPendingImagesUri(editing).remove(imageUri.toString());
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A throw in onRun is not retried.
        return false;
    }
}
