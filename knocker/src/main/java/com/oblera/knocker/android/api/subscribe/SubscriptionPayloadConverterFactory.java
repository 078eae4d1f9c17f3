/*
 * Gives Retrofit a converter that writes a SubscriptionPayload as a hand-built JSON request body.
 * It formats user_id plus a one-element subscription_data array. Escape keeps quotes, backslashes
 * and control characters from breaking the string literals.
 */
package com.oblera.knocker.android.api.subscribe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubscriptionPayloadConverterFactory extends Converter.Factory {

    private SubscriptionPayloadConverterFactory() {
    }

    public static SubscriptionPayloadConverterFactory create() {
        return new SubscriptionPayloadConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return new StatusRequestConverter();
    }

    private static class StatusRequestConverter implements Converter<SubscriptionPayload, RequestBody> {

        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

        // Escapes a value for use inside a JSON string literal; null stays "null"
        private static String escape(String value) {
            // Callers always wrap the result in quotes, so a null userId, identifier or channel is
            // sent as the four-letter string "null".
            if (value == null) {
                return "null";
            }
            StringBuilder escaped = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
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

        private String getStatusBody(SubscriptionPayload subscriptionPayload) {

            StringBuilder subscriptionBody = new StringBuilder();
            subscriptionBody.append("{");
            subscriptionBody.append("\"user_id\":\"").append(escape(subscriptionPayload.getUserId())).append("\"");
            subscriptionBody.append(",");
            // The array always holds one object. Commas sit inside the null checks so no trailing
            // comma appears: userId "u1", identifier "t", channel "mobile" and the rest null give
            // {"user_id":"u1","subscription_data":[{"identifier":"t","channel":"mobile"}]}.
            subscriptionBody.append("\"subscription_data\":[").append("{");

            subscriptionBody.append("\"identifier\":\"").append(escape(subscriptionPayload.getIdentifier())).append("\"");
            subscriptionBody.append(",");
            subscriptionBody.append("\"channel\":\"").append(escape(subscriptionPayload.getChannel())).append("\"");

            if (subscriptionPayload.getSubChannel() != null) {
                subscriptionBody.append(",");
                subscriptionBody.append("\"sub_channel\":\"").append(escape(subscriptionPayload.getSubChannel())).append("\"");
            }

            if (subscriptionPayload.getApplication() != null) {
                subscriptionBody.append(",");
                subscriptionBody.append("\"application\":\"").append(escape(subscriptionPayload.getApplication())).append("\"");
            }

            subscriptionBody.append("}");
            subscriptionBody.append("]");
            subscriptionBody.append("}");

            return subscriptionBody.toString();
        }

        @Override
        public RequestBody convert(SubscriptionPayload subscriptionPayload) throws IOException {
            // getBytes() uses the platform default charset, which is UTF-8 on Android, matching
            // the declared media type.
            return RequestBody.create(
                    MEDIA_TYPE, getStatusBody(subscriptionPayload).getBytes());
        }

    }

}
