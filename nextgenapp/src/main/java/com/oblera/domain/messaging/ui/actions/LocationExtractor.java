/*
 * Reads a Location Parcelable stored under the LOCATION_DATA extra of an Intent, and returns null
 * when the Intent, its extras or that entry is missing.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.ui.location.model.Location;

public class LocationExtractor {

  @Nullable
  public Location execute(final Intent data) {
    Location  location = null;
    if (data != null) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        location = bundle.getParcelable("LOCATION_DATA");
      }
    }
    return location;
  }
}
