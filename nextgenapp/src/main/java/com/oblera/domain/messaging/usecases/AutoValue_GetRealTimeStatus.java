/*
 * Immutable wrapper around a single real-time status agent that supplies GetRealTimeStatus with
 * its dependency. Equality, hashing and the text form all depend only on that agent.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.RealTimeStatusAgent;

final class AutoValue_GetRealTimeStatus extends GetRealTimeStatus {

  private final RealTimeStatusAgent realTimeStatusAgent;

  AutoValue_GetRealTimeStatus(
      RealTimeStatusAgent realTimeStatusAgent) {
    // Rejecting null here lets equals and hashCode call the agent's methods without further
    // checks.
    if (realTimeStatusAgent == null) {
      throw new NullPointerException("Null realTimeStatusAgent");
    }
    this.realTimeStatusAgent = realTimeStatusAgent;
  }

  @Override
  RealTimeStatusAgent getRealTimeStatusAgent() {
    return realTimeStatusAgent;
  }

  @Override
  public String toString() {
    return "GetRealTimeStatus{"
        + "realTimeStatusAgent=" + realTimeStatusAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetRealTimeStatus) {
      GetRealTimeStatus that = (GetRealTimeStatus) o;
      return (this.realTimeStatusAgent.equals(that.getRealTimeStatusAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only one field, the result is 1000003 XOR the agent's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.realTimeStatusAgent.hashCode();
    return h;
  }

}
