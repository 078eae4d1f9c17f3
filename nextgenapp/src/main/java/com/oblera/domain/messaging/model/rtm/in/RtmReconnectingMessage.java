/*
 * Field-free marker signalling that the connection is being re-established.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public class RtmReconnectingMessage extends RtmMessage {

}
