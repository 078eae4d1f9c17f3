/*
 * Flattens a form's fields into a map from field id to the string value to send. Image and map
 * fields hold JSON values, which are parsed with Gson and re-encoded as comma-separated text; the
 * value of every other field is copied as is. A new HashMap is built on each call, keyed by each
 * field's own id rather than by the key it had in the form's map.
 */
package com.oblera.formrepository.form.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * It maps all the fields Map into the values Map to be sent.
 *
 */
public class FieldsValueMapper {

    /**
     * Output order is not kept, and if two fields report the same id, whichever is visited later
     * overwrites the earlier entry.
     */
    private static Map<String, String> getFormValues(Map<String, Field> fields) {
        Map<String, String> valuesMap = new HashMap<>();
        for (Field field : fields.values()) {
            if (field instanceof ImageField) {
                valuesMap.put(field.getId(), getImagesToSend((ImageField) field));
            } else if (field instanceof MapField) {
                valuesMap.put(field.getId(), getLocationToSend((MapField) field));
            } else {
                valuesMap.put(field.getId(), field.getValue());
            }
        }
        return valuesMap;
    }

    /**
     * A JSON list whose urlPaths are "u1", "" and "u2" gives "u1,u2", since empty paths are
     * skipped. A null or empty list gives "".
     */
    private static String getImagesToSend(ImageField field) {
        String imagesToSend = "";
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the generic List<ImageContainer> type, so Gson
        // builds ImageContainer elements instead of raw maps.
        Type type = new TypeToken<List<ImageContainer>>() {
        }.getType();
        List<ImageContainer> images = gson.fromJson(field.getValue(), type);
        if (images != null && images.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (ImageContainer image : images) {
                if (!image.getUrlPath().isEmpty()) {
                    builder.append(image.getUrlPath());
                    builder.append(",");
                }
            }
            if (builder.length() > 0) {
                // Removes the trailing comma. The length check covers the case where every path
                // was empty and nothing was appended.
                builder.setLength(builder.length() - 1);
            }
            imagesToSend = builder.toString();
        }
        return imagesToSend;
    }

    private static String getLocationToSend(MapField field) {
        String locationToSend = "";
        Gson gson = new Gson();
        LocationMap location = gson.fromJson(field.getValue(), LocationMap.class);
        // A coordinate of exactly 0 on either axis counts as no location, and "" is sent.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            StringBuilder builder = new StringBuilder();
            // Coordinates are written with Double's string form, e.g. 40.5 and -3.7 give
            // "40.5,-3.7"; any label in the LocationMap is not sent.
            builder.append(location.getLatitude());
            builder.append(",");
            builder.append(location.getLongitude());
            locationToSend = builder.toString();
        }
        return locationToSend;
    }

    public static Map<String, String> map(Form form) {
        return getFormValues(form.getFieldsMap());
    }
}
