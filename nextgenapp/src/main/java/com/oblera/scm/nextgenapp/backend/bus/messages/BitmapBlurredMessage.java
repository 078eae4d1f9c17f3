/*
 * Carries a single Bitmap; unlike most messages here, it does not implement Message.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import android.graphics.Bitmap;

public class BitmapBlurredMessage {
  private Bitmap mBitmap;

  public BitmapBlurredMessage(Bitmap bitmap) {
    mBitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return mBitmap;
  }
}
