/*
 * Bus message carrying a network failure reason as an int, meant to be one of the three constants;
 * the constructor does not check it.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class ConfigNetworkErrorMessage implements Message {
  public static final int INTERNET_UNAVAILABLE = 0;
  public static final int SERVER_UNAVAILABLE = 1;
  public static final int FAULTY_RESPONSE = 2;
  private final int mReason;

  public int getReason() {
    return mReason;
  }

  public ConfigNetworkErrorMessage(int reason) {
    this.mReason = reason;
  }
}
