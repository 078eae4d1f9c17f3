/*
 * Immutable holder for everything a location renderer factory needs: an optional map view Bundle
 * plus seven required collaborators. The constructor stores the Bundle as given and checks each of
 * the other seven for null, stopping with a NullPointerException at the first missing one. Callers
 * reach the values only through the getters, which are declared on LocationRendererFactory.
 * equals, hashCode and toString cover all eight fields, with the Bundle treated null-safely
 * throughout. The LocationMessagePresenterFactory held here is itself a value object, so its
 * equality feeds into this one's.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

final class AutoValue_LocationRendererFactory extends LocationRendererFactory {

  /**
   * This is the only optional field in the object. It may be null, for example when no saved map
   * state exists, so every use of it below has to handle null.
   */
  private final Bundle mapViewBundle;

  private final RequestManager glideRequestManager;

  private final LocationMessagePresenterFactory locationMessagePresenterFactory;

  private final MessagingImageResourceProvider messagingImageResourceProvider;

  private final LocationMessageValidator locationMessageValidator;

  private final LatLngUtil latLngUtil;

  private final UriProviderWrapper uriProviderWrapper;

  private final BitmapExtractor bitmapExtractor;

  AutoValue_LocationRendererFactory(
      @Nullable Bundle mapViewBundle,
      RequestManager glideRequestManager,
      LocationMessagePresenterFactory locationMessagePresenterFactory,
      MessagingImageResourceProvider messagingImageResourceProvider,
      LocationMessageValidator locationMessageValidator,
      LatLngUtil latLngUtil,
      UriProviderWrapper uriProviderWrapper,
      BitmapExtractor bitmapExtractor) {
    // The Bundle is assigned without a check, unlike every parameter after it, which matches its
    // @Nullable declaration and the @Nullable getter.
    this.mapViewBundle = mapViewBundle;
    // From here on, each required argument is checked and then assigned, in parameter order. The
    // thrown message names the first null argument found, so the parameter order decides which
    // error is reported when several arguments are missing.
    if (glideRequestManager == null) {
      throw new NullPointerException("Null glideRequestManager");
    }
    this.glideRequestManager = glideRequestManager;
    if (locationMessagePresenterFactory == null) {
      throw new NullPointerException("Null locationMessagePresenterFactory");
    }
    this.locationMessagePresenterFactory = locationMessagePresenterFactory;
    if (messagingImageResourceProvider == null) {
      throw new NullPointerException("Null messagingImageResourceProvider");
    }
    this.messagingImageResourceProvider = messagingImageResourceProvider;
    if (locationMessageValidator == null) {
      throw new NullPointerException("Null locationMessageValidator");
    }
    this.locationMessageValidator = locationMessageValidator;
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
    if (uriProviderWrapper == null) {
      throw new NullPointerException("Null uriProviderWrapper");
    }
    this.uriProviderWrapper = uriProviderWrapper;
    if (bitmapExtractor == null) {
      throw new NullPointerException("Null bitmapExtractor");
    }
    this.bitmapExtractor = bitmapExtractor;
  }

  @Override
  @Nullable
  Bundle getMapViewBundle() {
    return mapViewBundle;
  }

  @Override
  @NonNull
  RequestManager getGlideRequestManager() {
    return glideRequestManager;
  }

  @Override
  @NonNull
  LocationMessagePresenterFactory getLocationMessagePresenterFactory() {
    return locationMessagePresenterFactory;
  }

  @Override
  @NonNull
  MessagingImageResourceProvider getMessagingImageResourceProvider() {
    return messagingImageResourceProvider;
  }

  @Override
  @NonNull
  LocationMessageValidator getLocationMessageValidator() {
    return locationMessageValidator;
  }

  @Override
  @NonNull
  LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  @Override
  @NonNull
  UriProviderWrapper getUriProviderWrapper() {
    return uriProviderWrapper;
  }

  @Override
  @NonNull
  BitmapExtractor getBitmapExtractor() {
    return bitmapExtractor;
  }

  @Override
  public String toString() {
    // A null Bundle is printed as the text "null" by string concatenation, so toString never fails
    // on it.
    return "LocationRendererFactory{"
         + "mapViewBundle=" + mapViewBundle + ", "
         + "glideRequestManager=" + glideRequestManager + ", "
         + "locationMessagePresenterFactory=" + locationMessagePresenterFactory + ", "
         + "messagingImageResourceProvider=" + messagingImageResourceProvider + ", "
         + "locationMessageValidator=" + locationMessageValidator + ", "
         + "latLngUtil=" + latLngUtil + ", "
         + "uriProviderWrapper=" + uriProviderWrapper + ", "
         + "bitmapExtractor=" + bitmapExtractor
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationRendererFactory) {
      LocationRendererFactory that = (LocationRendererFactory) o;
      // The Bundle is compared null-safely. Two null Bundles match, a null Bundle never matches a
      // non-null one, and otherwise the Bundle's own equals decides. The remaining seven fields
      // are known to be non-null and are compared directly, stopping at the first mismatch.
      return ((this.mapViewBundle == null) ? (that.getMapViewBundle() == null) : this.mapViewBundle.equals(that.getMapViewBundle()))
           && (this.glideRequestManager.equals(that.getGlideRequestManager()))
           && (this.locationMessagePresenterFactory.equals(that.getLocationMessagePresenterFactory()))
           && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()))
           && (this.locationMessageValidator.equals(that.getLocationMessageValidator()))
           && (this.latLngUtil.equals(that.getLatLngUtil()))
           && (this.uriProviderWrapper.equals(that.getUriProviderWrapper()))
           && (this.bitmapExtractor.equals(that.getBitmapExtractor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null Bundle contributes 0 to the XOR, which leaves h at 1000003 after this first step.
    // This mirrors the null handling in equals, so equal objects still produce equal hashes.
    h ^= (mapViewBundle == null) ? 0 : this.mapViewBundle.hashCode();
    h *= 1000003;
    h ^= this.glideRequestManager.hashCode();
    h *= 1000003;
    h ^= this.locationMessagePresenterFactory.hashCode();
    h *= 1000003;
    h ^= this.messagingImageResourceProvider.hashCode();
    h *= 1000003;
    h ^= this.locationMessageValidator.hashCode();
    h *= 1000003;
    h ^= this.latLngUtil.hashCode();
    h *= 1000003;
    h ^= this.uriProviderWrapper.hashCode();
    // The last multiply and XOR brings in bitmapExtractor. The order of the eight steps follows
    // the field declarations, and adding a field means adding a step here, a clause in equals and
    // an entry in toString.
    h *= 1000003;
    h ^= this.bitmapExtractor.hashCode();
    return h;
  }

}
