/*
 * Value implementation of LocationMessageValidator around one non-null LatLngUtil, with toString,
 * equals and hashCode derived from it alone.
 */
package com.oblera.domain.messaging.ui.location;

import android.support.annotation.NonNull;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;

final class AutoValue_LocationMessageValidator extends LocationMessageValidator {

  private final LatLngUtil latLngUtil;

  AutoValue_LocationMessageValidator(
      LatLngUtil latLngUtil) {
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
  }

  @NonNull
  @Override
  LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  @Override
  public String toString() {
    return "LocationMessageValidator{"
         + "latLngUtil=" + latLngUtil
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any LocationMessageValidator whose getLatLngUtil returns an equal value, whatever
    // its class.
    if (o instanceof LocationMessageValidator) {
      LocationMessageValidator that = (LocationMessageValidator) o;
      return this.latLngUtil.equals(that.getLatLngUtil());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one part, the hash is (1 * 1000003) ^ latLngUtil.hashCode(); a part hash of 0 gives
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latLngUtil.hashCode();
    return h$;
  }

}
