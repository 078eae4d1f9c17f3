/*
 * Uses a conversation id's hashCode as its notification id, or 0 when empty.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.crossdomain.StringUtils;

public class NotificationIdProvider {

  public int execute(String conversationId) {
    return !StringUtils.isEmpty(conversationId) ? conversationId.hashCode() : 0;
  }

}
