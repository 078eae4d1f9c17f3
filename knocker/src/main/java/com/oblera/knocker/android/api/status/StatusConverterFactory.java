/*
 * Retrofit converter factory that writes the JSON body for EventStatusPayload by hand and declines
 * every other type. The site name is escaped, or sent as JSON null when absent.
 */
package com.oblera.knocker.android.api.status;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes an EventStatusPayload as {"site_name":"…","status":"read"}.
 */
public class StatusConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private StatusConverterFactory() {
    }

    public static StatusConverterFactory create() {
        return new StatusConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The class must match exactly; returning null lets Retrofit fall through to the next
        // converter factory.
        if (type != EventStatusPayload.class) {
            return null;
        }
        return (Converter<EventStatusPayload, RequestBody>) payload -> {
            // A null site becomes the JSON literal null, not the string "null".
            String site = payload.getSiteName() == null ? "null" : "\"" + escape(payload.getSiteName()) + "\"";
            // The status is read without a null check, so a payload must carry one.
            String body = "{\"site_name\":" + site + ",\"status\":\"" + payload.getStatus().getName() + "\"}";
            return RequestBody.create(MEDIA_TYPE, body);
        };
    }

    private static String escape(String value) {
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            // A quote or backslash gets a backslash in front of it, so a"b becomes a\"b.
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
