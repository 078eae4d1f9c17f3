/*
 * Wraps an RtmAgent: connect() calls onLogin and returns nothing, while disconnect() returns the
 * Observable from onLogout for the caller to observe.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.RtmAgent;

import io.reactivex.Observable;

public class ConnectToRtm {
  private final RtmAgent rtmAgent;

  public ConnectToRtm(RtmAgent rtmAgent) {
    this.rtmAgent = rtmAgent;
  }

  public void connect() {
    rtmAgent.onLogin();
  }

  public Observable<Boolean> disconnect() {
    return rtmAgent.onLogout();
  }
}
