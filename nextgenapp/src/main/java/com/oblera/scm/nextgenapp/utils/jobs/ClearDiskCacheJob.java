/*
 * Job run by the job queue off the main thread, which Glide's clearDiskCache requires. Clears
 * Glide's disk cache, then the network caches, then posts DiskCacheClearedMessage, so subscribers
 * hear of it only once both are empty.
 */
package com.oblera.scm.nextgenapp.utils.jobs;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.MainApplication;
import com.oblera.scm.nextgenapp.backend.bus.messages.DiskCacheClearedMessage;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

/**
 * Empties the image and network caches (their contents are in the old language after a language
 * change) and says so on the bus.
 */
public class ClearDiskCacheJob extends Job {

    private static final int PRIORITY = 2;

    public ClearDiskCacheJob() {
        super(new Params(PRIORITY));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Glide.get(MainApplication.getContext()).clearDiskCache();
        M.getTrafficManager().clearNetworkCaches();
        M.getMessageBus().post(new DiskCacheClearedMessage());
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A throw is not retried, and then no message is posted.
        return false;
    }
}
