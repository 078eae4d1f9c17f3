/*
 * Wraps a stream and counts the bytes as they are read. It calls the listener with the fraction
 * read so far whenever that fraction has grown by at least one step since the last call, and once
 * more when the stream is complete.
 */
package com.oblera.scm.nextgenapp.backend.network;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream being uploaded that tells a listener how much of it has been read, as a fraction of
 * its size, in steps of one percent.
 */
public class ProgressInputStream extends InputStream {

    private static final float PROGRESS_STEP = 0.01f;

    private final InputStream inputStream;
    private final long total;
    private final ProgressListener listener;
    private long position;
    private float lastNotifiedProgress;

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public ProgressInputStream(InputStream inputStream, long total, ProgressListener listener) {
        this.inputStream = inputStream;
        this.total = total;
        this.listener = listener;
    }

    @Override
    public int read() throws IOException {
        int result = inputStream.read();
        if (result != -1) {
            advance(1);
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int result = inputStream.read(buffer, offset, length);
        if (result > 0) {
            advance(result);
        }
        return result;
    }

    private void advance(long count) {
        position += count;
        // With no listener, or a total of 0 or less, bytes are still counted but nothing is
        // reported.
        if (listener != null && total > 0) {
            // Capped at 1, so reading past total never reports more than all of it. Example: with
            // total 200, a 3-byte read gives 0.015 and notifies; one more byte gives 0.02, which
            // is below 0.015 + 0.01, so nothing is sent.
            float progress = Math.min(1f, (float) position / total);
            // The second condition makes sure that 1 is reported exactly once, even when the last
            // report was less than one step away from it.
            if (progress >= lastNotifiedProgress + PROGRESS_STEP || progress == 1f && lastNotifiedProgress < 1f) {
                lastNotifiedProgress = progress;
                listener.onProgress(progress);
            }
        }
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }
}
