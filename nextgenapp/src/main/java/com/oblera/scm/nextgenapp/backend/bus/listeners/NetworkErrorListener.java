/*
 * Otto subscriber contract that receives configuration network errors; the reason code is read
 * from the message.
 */
package com.oblera.scm.nextgenapp.backend.bus.listeners;

import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigNetworkErrorMessage;
import com.squareup.otto.Subscribe;

public interface NetworkErrorListener {
  @Subscribe
  void onNetworkError(ConfigNetworkErrorMessage configNetworkErrorMessage);
}
