/*
 * Wraps another stream and counts the bytes read through it; getPosition returns that count.
 */
package com.oblera.scm.nextgenapp.backend.network;

import java.io.IOException;
import java.io.InputStream;

public class PositionInputStream extends InputStream {
  private final InputStream inputStream;
  /**
   * An int, so the count wraps past about 2 GB.
   */
  private int position;

  public PositionInputStream(InputStream inputStream) {
    this.inputStream = inputStream;
    this.position = 0;
  }

  @Override
  public void close() throws IOException {
    inputStream.close();
  }

  @Override
  public synchronized int read() throws IOException {
    int result = inputStream.read();
    // End of stream (-1) leaves the count unchanged.
    if (result != -1) {
      position++;
    }
    return result;
  }

  @Override
  public synchronized int read(byte[] buffer) throws IOException {
    int result = inputStream.read(buffer);
    // Only positive results add: -1 at the end, or 0 for an empty buffer, leaves the position as
    // it was.
    if (result > 0) {
      position += result;
    }
    return result;
  }

  @Override
  public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
    int result = inputStream.read(buffer, offset, length);
    if (result > 0) {
      position += result;
    }
    return result;
  }

  public int getPosition() {
    return position;
  }

}
