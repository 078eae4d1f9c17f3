/*
 * Turns the API's number-or-text field into an Integer, and gives null instead of throwing when it
 * can't.
 */
package com.oblera.scm.nextgenapp.models.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a whole number that the API sends as a number or as a string; an empty or unreadable
 * string gives null.
 */
public class IntDeserializer extends JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        if (parser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT
                || parser.getCurrentToken() == JsonToken.VALUE_NUMBER_FLOAT) {
            // Jackson cuts a fractional number to a whole one, so 2.9 reads 2.
            return parser.getValueAsInt();
        }
        String text = parser.getValueAsString();
        if (text == null) {
            return null;
        }
        try {
            // Surrounding spaces are dropped, so " 42 " reads 42; "4.5", "" and text beyond the
            // int range all throw and give null.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
