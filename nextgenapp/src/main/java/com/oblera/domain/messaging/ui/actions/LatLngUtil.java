/*
 * Contract for reading a location back from a message, either by parsing coordinates and a title
 * out of the message text or by reading the coordinates, title and address from a
 * MessageTypeWrapper.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.domain.messaging.model.MessageTypeWrapper;

public interface LatLngUtil {

  LatLng extractGoogleMapsLatLng(final String message);

  LatLng extractGoogleMapsLatLng(final MessageTypeWrapper message);

  boolean hasGoogleMapLatLng(final String message);

  String extractTitleFromMessage(final String message);

  @Nullable
  String extractTitleFromMessage(final @Nullable MessageTypeWrapper message);

  @Nullable
  String extractAddressFromMessage(final @Nullable MessageTypeWrapper message);

}
