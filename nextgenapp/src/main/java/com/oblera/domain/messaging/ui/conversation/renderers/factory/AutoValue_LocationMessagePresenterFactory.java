/*
 * Value object behind LocationMessagePresenterFactory, carrying the LatLngUtil and the
 * ExecutionContextFactory that the base class passes to every presenter it creates. The
 * constructor rejects nulls, and equality and hashing use both fields.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.factory.ExecutionContextFactory;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;

final class AutoValue_LocationMessagePresenterFactory extends LocationMessagePresenterFactory {

  private final LatLngUtil latLngUtil;

  private final ExecutionContextFactory executionContextFactory;

  AutoValue_LocationMessagePresenterFactory(
      LatLngUtil latLngUtil,
      ExecutionContextFactory executionContextFactory) {
    // The null checks run in parameter order, so a null latLngUtil is reported even when
    // executionContextFactory is also null.
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
    if (executionContextFactory == null) {
      throw new NullPointerException("Null executionContextFactory");
    }
    this.executionContextFactory = executionContextFactory;
  }

  @Override
  @NonNull
  LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  @Override
  @NonNull
  ExecutionContextFactory getExecutionContextFactory() {
    return executionContextFactory;
  }

  @Override
  public String toString() {
    return "LocationMessagePresenterFactory{"
         + "latLngUtil=" + latLngUtil + ", "
         + "executionContextFactory=" + executionContextFactory
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison is by the two collaborators' equals and not by identity, so separately built
    // factories sharing equal collaborators count as the same.
    if (o instanceof LocationMessagePresenterFactory) {
      LocationMessagePresenterFactory that = (LocationMessagePresenterFactory) o;
      return (this.latLngUtil.equals(that.getLatLngUtil()))
           && (this.executionContextFactory.equals(that.getExecutionContextFactory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With field hashes a and b, the result is ((1000003 ^ a) * 1000003) ^ b, computed with
    // wrapping int arithmetic.
    h *= 1000003;
    h ^= this.latLngUtil.hashCode();
    h *= 1000003;
    h ^= this.executionContextFactory.hashCode();
    return h;
  }

}
