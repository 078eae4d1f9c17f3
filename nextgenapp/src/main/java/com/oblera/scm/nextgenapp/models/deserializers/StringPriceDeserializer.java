/*
 * Normalises prices to text so callers handle one type, whatever form the JSON used.
 */
package com.oblera.scm.nextgenapp.models.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Keeps a price as the text of the amount, whether the API sends a number or a string; a whole
 * amount sent as 1500.0 reads "1500".
 */
public class StringPriceDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_NUMBER_INT) {
            // The number's own text is kept, so no digits are lost even past the long range.
            return parser.getText();
        }
        if (token == JsonToken.VALUE_NUMBER_FLOAT) {
            double value = parser.getDoubleValue();
            // rint equals the value only for whole numbers, which are cast to long to drop the
            // ".0"; 99.5 keeps its fraction as "99.5".
            return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        }
        // Strings come back unchanged, with no trimming.
        return parser.getValueAsString();
    }
}
