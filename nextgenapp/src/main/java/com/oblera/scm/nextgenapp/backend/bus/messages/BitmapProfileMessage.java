/*
 * Wraps one Bitmap for the bus without implementing the Message interface.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import android.graphics.Bitmap;

public class BitmapProfileMessage {
  private Bitmap mBitmap;

  public BitmapProfileMessage(Bitmap bitmap) {
    mBitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return mBitmap;
  }
}
