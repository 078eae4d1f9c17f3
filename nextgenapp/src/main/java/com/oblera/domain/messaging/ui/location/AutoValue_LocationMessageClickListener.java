/*
 * Value implementation of LocationMessageClickListener. It holds the validator, the LatLngUtil,
 * the uri provider and the intent opener, and returns them from the abstract getters. Its
 * toString, equals and hashCode are all based on these four parts.
 */
package com.oblera.domain.messaging.ui.location;

import android.support.annotation.NonNull;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

final class AutoValue_LocationMessageClickListener extends LocationMessageClickListener {

  private final LocationMessageValidator locationMessageValidator;

  private final LatLngUtil latLngUtil;

  private final UriProviderWrapper uri;

  private final LocationMessageClickListener.IntentOpener intentOpener;

  AutoValue_LocationMessageClickListener(
      LocationMessageValidator locationMessageValidator,
      LatLngUtil latLngUtil,
      UriProviderWrapper uri,
      LocationMessageClickListener.IntentOpener intentOpener) {
    // Each part is checked in turn, and the first null one is named in the exception; afterwards,
    // none of the fields is ever null.
    if (locationMessageValidator == null) {
      throw new NullPointerException("Null locationMessageValidator");
    }
    this.locationMessageValidator = locationMessageValidator;
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (intentOpener == null) {
      throw new NullPointerException("Null intentOpener");
    }
    this.intentOpener = intentOpener;
  }

  @NonNull
  @Override
  LocationMessageValidator getLocationMessageValidator() {
    return locationMessageValidator;
  }

  @NonNull
  @Override
  LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  @NonNull
  @Override
  UriProviderWrapper getUri() {
    return uri;
  }

  @NonNull
  @Override
  LocationMessageClickListener.IntentOpener getIntentOpener() {
    return intentOpener;
  }

  @Override
  public String toString() {
    // Lists all four parts under the abstract class's name.
    return "LocationMessageClickListener{"
         + "locationMessageValidator=" + locationMessageValidator + ", "
         + "latLngUtil=" + latLngUtil + ", "
         + "uri=" + uri + ", "
         + "intentOpener=" + intentOpener
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocationMessageClickListener is compared through its getters, so an instance of another
    // subclass with equal parts counts as equal.
    if (o instanceof LocationMessageClickListener) {
      LocationMessageClickListener that = (LocationMessageClickListener) o;
      return this.locationMessageValidator.equals(that.getLocationMessageValidator())
          && this.latLngUtil.equals(that.getLatLngUtil())
          && this.uri.equals(that.getUri())
          && this.intentOpener.equals(that.getIntentOpener());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each part is folded in as h = (h * 1000003) ^ part.hashCode(), in int arithmetic that wraps
    // on overflow. Starting from 1, a first part with hash 0 gives 1000003; the order of the parts
    // matters.
    h$ *= 1000003;
    h$ ^= locationMessageValidator.hashCode();
    h$ *= 1000003;
    h$ ^= latLngUtil.hashCode();
    h$ *= 1000003;
    h$ ^= uri.hashCode();
    h$ *= 1000003;
    h$ ^= intentOpener.hashCode();
    return h$;
  }

}
