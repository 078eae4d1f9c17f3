/*
 * Turns the loosely typed flag into a Boolean, and gives null for empty text so callers can tell
 * "not sent" from false.
 */
package com.oblera.scm.nextgenapp.models.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a flag that the API sends as a boolean, a number (0 or not) or a string ("true", "1").
 */
public class BooleanDeserializer extends JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE) {
            return parser.getBooleanValue();
        }
        if (token == JsonToken.VALUE_NUMBER_INT) {
            // Any non-zero number is true: 2 and -1 read true, and only 0 reads false.
            return parser.getIntValue() != 0;
        }
        String text = parser.getValueAsString();
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        text = text.trim();
        // The text is trimmed and compared to "true" ignoring case, so " TRUE " is true; anything
        // else except "1", such as "yes" or "0", is false.
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }
}
