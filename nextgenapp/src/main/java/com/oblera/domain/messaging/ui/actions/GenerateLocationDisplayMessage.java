/*
 * Turns a Location returned in an Intent into a LOCATION DisplayMessage for a conversation. The
 * extractor supplied at creation pulls the Location out of the Intent. Its coordinates, address
 * and name go into type attributes under the public key constants, and the text is built from the
 * name, the address and a Google Maps link. MessagingLatLngUtil reads those same keys and that
 * link format back.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.location.model.Location;

import java.util.HashMap;
import java.util.Map;

public abstract class GenerateLocationDisplayMessage {

  /**
   * These keys are shared with MessagingLatLngUtil, which looks them up; renaming one breaks that
   * lookup.
   */
  public static final String LATITUDE = "latitude";
  public static final String LONGITUDE = "longitude";
  public static final String ADDRESS = "address";
  public static final String NAME = "name";

  static final String GOOGLE_MAP_ROOT_URL = "https://maps.google.com/maps?q=loc:";

  public static GenerateLocationDisplayMessage create() {
    return create(new LocationExtractor());
  }

  public static GenerateLocationDisplayMessage create(LocationExtractor locationExtractor) {
    return new AutoValue_GenerateLocationDisplayMessage(locationExtractor);
  }

  public DisplayMessage execute(@Nullable final Intent intent, final String conversationId, final String userProfilePicture) {

    Location location = getLocationExtractor().execute(intent);
    DisplayMessage message;
    // A missing Intent, missing extras or an absent location entry all end here, so the method
    // returns null and callers must handle it.
    if (location == null) {
      message = null;
    } else {
      Map<String, String> attributes = new HashMap<>();
      attributes.put(LATITUDE, String.valueOf(location.getLatLng().latitude));
      attributes.put(LONGITUDE, String.valueOf(location.getLatLng().longitude));
      attributes.put(ADDRESS, location.getAddress());
      attributes.put(NAME, location.getName());

      message = DisplayMessage.builder()
          .setType("LOCATION")
          .setTypeAttributes(attributes)
          .setConversationId(conversationId)
          .setProfilePictureUrl(userProfilePicture)
          .setId(location.toString())
          .setText(generateMessage(location))
          .build();
    }
    return message;
  }

  /**
   * For name Cafe, address Main St and coordinates 12.5, -3.25, the text is "Cafe ", a newline,
   * "Main St ", a blank line, then the link ending loc:12.5,-3.25. A null name or address is
   * appended as the text null.
   */
  String generateMessage(@NonNull final Location locationData) {
    String title = locationData.getName();
    String address = locationData.getAddress();
    LatLng latLng = locationData.getLatLng();
    String uri = GOOGLE_MAP_ROOT_URL + latLng.latitude + "," + latLng.longitude;
    StringBuilder messageBuilder = new StringBuilder();
    messageBuilder.append(title);
    messageBuilder.append(" \n");
    messageBuilder.append(address);
    messageBuilder.append(" \n\n");
    messageBuilder.append(uri);
    return messageBuilder.toString();
  }

  @NonNull
  protected abstract LocationExtractor getLocationExtractor();

}
