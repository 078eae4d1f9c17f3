/*
 * Form field whose value is a LocationMap encoded as JSON. setValue parses a string into the
 * location, and getValue serializes it back, returning "" for a null location or one at exactly
 * 0,0 so that the required checks in Field treat it as empty. A JsonSyntaxException during parsing
 * falls back to an empty LocationMap instead of propagating.
 */
package com.oblera.formbuilder.entities;

import com.google.gson.JsonSyntaxException;
import com.oblera.formbuilder.di.FormBuilderObjectLocator;
import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.ArrayList;
import java.util.List;

public class MapField extends Field {

    private static final double INVALID_COORDINATE = 0.0;
    private LocationMap location;

    public MapField(String id, String type, String label, LocationMap location, String hint,
                    List<Constraint> constraints, Tooltip tooltip, boolean hidden, boolean disabled,
                    boolean required) {
        // Constraints go to the base class. The base value is "" because the location holds the
        // real value.
        super(id, type, label, hint, "", new ArrayList<DataItem>(), constraints, tooltip, hidden, disabled, required);
        this.location = location;
    }

    private boolean hasInvalidLocation() {
        // A location is invalid only when both coordinates are 0.0: (0.0, 0.0) yields "", while
        // (0.0, 12.5) is serialized.
        return location == null ||
                (location.getLatitude() == INVALID_COORDINATE &&
                        location.getLongitude() == INVALID_COORDINATE);
    }

    private LocationMap provideLocation(String value) {
        if (value.isEmpty()) {
            return new LocationMap();
        } else {
            try {
                return FormBuilderObjectLocator.getGson().fromJson(value, LocationMap.class);
            } catch (JsonSyntaxException e) {
                return new LocationMap();
            }
        }
    }

    public LocationMap getLocation() {
        return location;
    }

    @Override
    public FieldType getType() {
        return FieldType.MAP;
    }

    @Override
    public String getValue() {
        if (hasInvalidLocation()) {
            return "";
        } else {
            return FormBuilderObjectLocator.getGson().toJson(location);
        }
    }

    public void setLocation(LocationMap location) {
        this.location = location;
        // Changing the location clears error messages, which setValue below does not do.
        cleanErrorMessages();
    }

    @Override
    public void setValue(String value) {
        this.location = provideLocation(value);
    }
}
