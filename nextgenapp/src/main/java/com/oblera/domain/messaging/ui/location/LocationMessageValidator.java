/*
 * Accepts a message only if it is non-null and of type "LOCATION" with type attributes, LatLngUtil
 * can extract coordinates from it, and it has both "name" and "address" attributes.
 */
package com.oblera.domain.messaging.ui.location;

import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;

@AutoValue
public abstract class LocationMessageValidator {

    public static LocationMessageValidator create(LatLngUtil latLngUtil) {
        return new AutoValue_LocationMessageValidator(latLngUtil);
    }

    @NonNull
    abstract LatLngUtil getLatLngUtil();

    public boolean isValid(MessageTypeWrapper message) {
        boolean valid = false;

        if (message != null && "LOCATION".equals(message.getType()) && message.getTypeAttributes() != null) {
            LatLng latLng = getLatLngUtil().extractGoogleMapsLatLng(message);
            // Only the presence of name and address is checked, so empty strings pass.
            if (latLng != null && message.getTypeAttributes().get("name") != null && message.getTypeAttributes().get("address") != null) {
                valid = true;
            }
        }
        return valid;
    }

}
