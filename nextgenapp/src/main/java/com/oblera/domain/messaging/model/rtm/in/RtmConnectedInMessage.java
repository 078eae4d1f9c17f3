/*
 * Field-free marker for an established connection; create returns a new instance each call.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public class RtmConnectedInMessage extends RtmMessage {

  public static RtmConnectedInMessage create() {
    return new RtmConnectedInMessage();
  }
}
