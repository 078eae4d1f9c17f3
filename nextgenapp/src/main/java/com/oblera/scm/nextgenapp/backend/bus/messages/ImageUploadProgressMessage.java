/*
 * Bus message for image upload progress, built in one of three shapes. It holds progress for a
 * named file with its upload state, an error for a named file, or progress and a status for a
 * view. Fields outside the chosen shape keep Java defaults: null, false or zero.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.internal.MediaUploadState;
import com.oblera.scm.nextgenapp.ui.views.ProgressImageView;

public class ImageUploadProgressMessage implements Message {

    private float progress;
    private String fileName;
    private boolean finished;
    private VolleyError error;
    private ProgressImageView container;
    private int status;
    private MediaUploadState mMediaUploadState;

    public ImageUploadProgressMessage(String fileName, float progress, boolean finished, MediaUploadState mediaData) {
        this.fileName = fileName;
        this.progress = progress;
        this.finished = finished;
        mMediaUploadState = mediaData;
    }

    /**
     * Sets progress to -1 so an error message also shows a negative progress; finished stays
     * false.
     */
    public ImageUploadProgressMessage(String fileName, VolleyError error) {
        this.fileName = fileName;
        this.error = error;
        this.progress = -1f;
    }

    public ImageUploadProgressMessage(ProgressImageView container, float progress, int status) {
        this.container = container;
        this.progress = progress;
        this.status = status;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * True only for messages built by the error constructor with a non-null error.
     */
    public boolean isError() { return error != null; }

    public float getProgress() {
        return progress;
    }

    public String getFileName() {
        return fileName;
    }

    public VolleyError getError() {
        return error;
    }

    public ProgressImageView getContainer() {
        return container;
    }

    public int getStatus() { return status; }

    public MediaUploadState getMediaUploadState() {
        return mMediaUploadState;
    }
}
