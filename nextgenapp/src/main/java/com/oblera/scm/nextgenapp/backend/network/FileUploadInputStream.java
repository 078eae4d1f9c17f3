/*
 * Reads a file for upload and reports fractional progress to a listener, firing only when progress
 * has grown by more than one percent since the last report.
 */
package com.oblera.scm.nextgenapp.backend.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUploadInputStream extends FileInputStream {

  /**
   * Smallest rise in progress, as a fraction of the file length, before the listener is told
   * again.
   */
  private static final float PROGRESS_STEP = 0.01f;

  private long cursor;
  private long total;
  private ProgressListener listener;
  private float lastNotifiedProgress;

  public FileUploadInputStream(File file, ProgressListener progressListener) throws IOException {
    super(file);

    if (file == null || !file.exists() || !file.canRead() || !file.isFile()) {
      throw new IOException("The file \"" + file.getName() + "\" cannot be uploaded.");
    }

    total = file.length();
    listener = progressListener;
  }

  /**
   * Progress is counted from the requested size sz before the read happens. For a 1000-byte file
   * read in 100-byte chunks, the second call gives 0.2, which is above 0 + 0.01, so it notifies.
   * Values over 1 are held at 0.99.
   */
  @Override
  public int read(byte[] b, int off, int sz) throws IOException {
    cursor += sz;
    float progress = (float) cursor / total;

    if (progress > 1f) {
      progress = 0.99f;
    }
    if (listener != null && progress > lastNotifiedProgress + PROGRESS_STEP) {
      listener.onProgress(progress);
      lastNotifiedProgress = progress;
    }
    return super.read(b, off, sz);
  }

  public interface ProgressListener {
    void onProgress(float progress);
  }
}
