/*
 * Value-class implementation of RealTimeContextDTOMapper wrapping one RealTimeStatusMapper.
 * Equality, hashing and toString are based only on it.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.model.RealTimeStatusMapper;

final class AutoValue_RealTimeContextDTOMapper extends RealTimeContextDTOMapper {

  private final RealTimeStatusMapper realTimeStatusMapper;

  AutoValue_RealTimeContextDTOMapper(
      RealTimeStatusMapper realTimeStatusMapper) {
    // Null is refused up front because equals and hashCode call methods on the field without
    // guards.
    if (realTimeStatusMapper == null) {
      throw new NullPointerException("Null realTimeStatusMapper");
    }
    this.realTimeStatusMapper = realTimeStatusMapper;
  }

  @Override
  RealTimeStatusMapper getRealTimeStatusMapper() {
    return realTimeStatusMapper;
  }

  @Override
  public String toString() {
    return "RealTimeContextDTOMapper{"
         + "realTimeStatusMapper=" + realTimeStatusMapper
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RealTimeContextDTOMapper subtype compares equal if its getter returns an equal status
    // mapper.
    if (o instanceof RealTimeContextDTOMapper) {
      RealTimeContextDTOMapper that = (RealTimeContextDTOMapper) o;
      return (this.realTimeStatusMapper.equals(that.getRealTimeStatusMapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.realTimeStatusMapper.hashCode();
    return h;
  }

}
