/*
 * Value-class implementation of ConversationDTOMapper holding its one RealTimeContextDTOMapper.
 * Equality, hashing and toString depend only on that field.
 */
package com.oblera.domain.messaging.repositories.mapper;

import android.support.annotation.NonNull;

final class AutoValue_ConversationDTOMapper extends ConversationDTOMapper {

  @NonNull
  private final RealTimeContextDTOMapper realTimeContextDTOMapper;

  AutoValue_ConversationDTOMapper(
      @NonNull RealTimeContextDTOMapper realTimeContextDTOMapper) {
    // Null is rejected at construction, so equals and hashCode can dereference the field without
    // checks.
    if (realTimeContextDTOMapper == null) {
      throw new NullPointerException("Null realTimeContextDTOMapper");
    }
    this.realTimeContextDTOMapper = realTimeContextDTOMapper;
  }

  @NonNull
  @Override
  public RealTimeContextDTOMapper getRealTimeContextDTOMapper() {
    return realTimeContextDTOMapper;
  }

  @Override
  public String toString() {
    return "ConversationDTOMapper{"
         + "realTimeContextDTOMapper=" + realTimeContextDTOMapper
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConversationDTOMapper, not only this class, and compares through the public
    // getter.
    if (o instanceof ConversationDTOMapper) {
      ConversationDTOMapper that = (ConversationDTOMapper) o;
      return (this.realTimeContextDTOMapper.equals(that.getRealTimeContextDTOMapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash is 1 times 1000003, XORed with the field's hash. With a single field, the multiply
    // only scales the seed.
    h *= 1000003;
    h ^= this.realTimeContextDTOMapper.hashCode();
    return h;
  }

}
