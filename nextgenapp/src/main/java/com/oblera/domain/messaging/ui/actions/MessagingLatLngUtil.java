/*
 * Reads location details back out of messages. From text built by GenerateLocationDisplayMessage,
 * it finds the Google Maps loc: link and parses the coordinates after it. From a
 * MessageTypeWrapper, it reads the type attributes under that class's key constants. Number format
 * failures are logged and give null.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.MessageTypeWrapper;

public class MessagingLatLngUtil implements LatLngUtil {

  private static final String TAG = MessagingLatLngUtil.class.getSimpleName();
  private static final String LAT_LNG_LITERAL_REGEX = "(-)?\\d+(\\.\\d+)?,(-)?\\d+(\\.\\d+)?";
  /**
   * Must match the whole string, hence the leading and trailing .*. It allows http or https, and
   * an optional sign and decimals on each number, for example loc:12.5,-3.25.
   */
  private static final String GOOGLE_MAPS_LINK_REGEX = ".*(https?)://maps\\.google\\.com/maps\\?q=loc:(-)?\\d+(\\.\\d+)?,(-)?\\d+(\\.\\d+)?.*";
  private static final String COMA_LITERAL = ",";
  private static final String ONE_NUMBER = "(-)?\\d+(\\.\\d+)?";
  private static final String GOOGLE_MAP_ROOT_REGEX = "(https?)://maps\\.google\\.com/maps\\?q=loc:";

  public MessagingLatLngUtil() {

  }

  @Override
  public LatLng extractGoogleMapsLatLng(final String incoming) {
    LatLng latLng = null;
    if (hasGoogleMapLatLng(incoming)) {
      // Text ending in the link with loc:12.5,-3.25 splits into the part before the link and
      // "12.5,-3.25", which splits on the comma into 12.5 and -3.25. Any non-space text after the
      // longitude stays in the second piece, so Double.valueOf throws and null is returned after
      // logging.
      final String[] linkParamsSplit = incoming.split(GOOGLE_MAP_ROOT_REGEX);
      if (linkParamsSplit.length > 1) {
        final String[] latLngString = linkParamsSplit[1].split(COMA_LITERAL);
        if (latLngString.length > 1) {
          try {
            double latitude = Double.valueOf(latLngString[0]);
            double longitude = Double.valueOf(latLngString[1]);
            latLng = new LatLng(latitude, longitude);
          } catch (NumberFormatException ex) {
            Log.e(TAG, "extractGoogleMapsLatLng(..) ", ex);
          }
        }
      }
    }
    return latLng;
  }

  @Override
  public LatLng extractGoogleMapsLatLng(final MessageTypeWrapper message) {
    LatLng latLng = null;
    try {
      // Only NumberFormatException is caught, so a value that cannot be parsed is logged and gives
      // null.
      if (message != null && message.getTypeAttributes() != null && message.getTypeAttributes().containsKey(GenerateLocationDisplayMessage.LATITUDE) && message.getTypeAttributes().containsKey(GenerateLocationDisplayMessage.LONGITUDE)) {
        latLng = new LatLng(Double.valueOf(message.getTypeAttributes().get(GenerateLocationDisplayMessage.LATITUDE)), Double.valueOf(message.getTypeAttributes().get(GenerateLocationDisplayMessage.LONGITUDE)));
      }
    } catch (NumberFormatException ex) {
      Log.e(TAG, "extractGoogleMapsLatLng..." + message.getTypeAttributes(), ex);
    }
    return latLng;
  }


  @Override
  public boolean hasGoogleMapLatLng(final String incoming) {
    // Newlines are removed first because . does not match line breaks, so the link in a multi-line
    // message would otherwise never match.
    return !StringUtils.isEmpty(incoming) && incoming.replaceAll("\n", "").matches(GOOGLE_MAPS_LINK_REGEX);
  }

  @Override
  public String extractTitleFromMessage(final String incoming) {
    // Returns the first line, so "Cafe ", a newline, then "Main St" gives "Cafe ". Input made only
    // of newlines splits into no pieces and is returned unchanged.
    return (!StringUtils.isEmpty(incoming)) && incoming.split("\n").length >= 1 ? incoming.split("\n")[0] : incoming;
  }

  @Override
  @Nullable
  public String extractTitleFromMessage(final @Nullable MessageTypeWrapper message) {
    // Reads the value stored under NAME by GenerateLocationDisplayMessage. It is null when the
    // message, its attributes or the key is absent.
    return message != null && message.getTypeAttributes() != null && message.getTypeAttributes().containsKey(GenerateLocationDisplayMessage.NAME) ? message.getTypeAttributes().get(GenerateLocationDisplayMessage.NAME) : null;
  }

  @Override
  @Nullable
  public String extractAddressFromMessage(final @Nullable MessageTypeWrapper message) {
    return message != null && message.getTypeAttributes() != null && message.getTypeAttributes().containsKey(GenerateLocationDisplayMessage.ADDRESS) ? message.getTypeAttributes().get(GenerateLocationDisplayMessage.ADDRESS) : null;
  }

}
