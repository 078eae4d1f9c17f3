/*
 * Holds the message type mapper for CreateConversationRequestMapper. The mapper is required, and
 * equality, hashing and toString depend on it alone.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;

final class AutoValue_CreateConversationRequestMapper extends CreateConversationRequestMapper {

  private final MessageTypeMapper messageTypeMapper;

  AutoValue_CreateConversationRequestMapper(
      MessageTypeMapper messageTypeMapper) {
    // Rejecting null here lets equals and hashCode use the field without null checks.
    if (messageTypeMapper == null) {
      throw new NullPointerException("Null messageTypeMapper");
    }
    this.messageTypeMapper = messageTypeMapper;
  }

  @Override
  public MessageTypeMapper getMessageTypeMapper() {
    return messageTypeMapper;
  }

  @Override
  public String toString() {
    return "CreateConversationRequestMapper{"
         + "messageTypeMapper=" + messageTypeMapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateConversationRequestMapper) {
      CreateConversationRequestMapper that = (CreateConversationRequestMapper) o;
      return (this.messageTypeMapper.equals(that.getMessageTypeMapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the hash is (1 * 1000003) XOR the mapper's hash, so holders of equal mappers
    // hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.messageTypeMapper.hashCode();
    return h;
  }

}
