/*
 * Owns one JobManager built from the given context, plus two maps of running SubmitMediaJob
 * uploads keyed by image URI: one for a new ad and one for an edit, chosen by the flag passed to
 * getPendingImagesUri.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;

import com.oblera.scm.nextgenapp.utils.jobs.SubmitMediaJob;
import com.path.android.jobqueue.JobManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The queue of background jobs (image uploads, cache clearing, blurring), and the image uploads
 * still running, by the URI of their image, for a new ad and for an ad being edited.
 */
public class JobQueueManager {

    private final JobManager jobManager;

    /**
     * Keyed by URI, so adding the same image twice replaces the earlier job in the map.
     */
    private final Map<String, SubmitMediaJob> pendingInsertImages = new HashMap<>();

    private final Map<String, SubmitMediaJob> pendingEditImages = new HashMap<>();

    public JobQueueManager(Context context) {
        jobManager = new JobManager(context);
    }

    public JobManager getJobManager() {
        return jobManager;
    }

    public synchronized Map<String, SubmitMediaJob> getPendingImagesUri(boolean editing) {
        return editing ? pendingEditImages : pendingInsertImages;
    }
}
