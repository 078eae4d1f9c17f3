/*
 * Debounces text edits: each change restarts a countdown, and the abstract onTextChanged runs only
 * after waitTime milliseconds pass with no further change.
 */
package com.oblera.scm.nextgenapp.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

public abstract class OnTextChangedTimer implements TextWatcher {

  private long stopTime;
  private long waitTime;
  private Handler handler;

  public OnTextChangedTimer(long waitTime) {
    this.waitTime = waitTime;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override public void afterTextChanged(Editable s) {
    if (handler == null) {
      // Created on the first edit, so it uses that thread's looper.
      handler = new Handler() {
        @Override public void handleMessage(Message msg) {
          // Re-checks against stopTime so a message that arrives early is re-posted for the
          // remaining time instead of firing.
          long millisLeft = stopTime - SystemClock.elapsedRealtime();
          if (millisLeft <= 0) {
            onTextChanged();
          } else {
            sendMessageDelayed(obtainMessage(1), millisLeft);
          }
        }
      };
    } else {
      abort();
    }
    // Example: with waitTime 500 and edits at 0 and 300 ms, the second edit drops the first
    // message and onTextChanged runs at 800.
    stopTime = SystemClock.elapsedRealtime() + waitTime;
    handler.sendMessageDelayed(handler.obtainMessage(1), waitTime);
  }

  public void abort() {
    handler.removeMessages(1);
  }

  public abstract void onTextChanged();
}
