/*
 * Turns a String price field back into JSON and picks the token type at write time.
 */
package com.oblera.scm.nextgenapp.models.deserializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Sends a price kept as text as a number when it is one, and as text otherwise.
 */
public class StringPriceSerializer extends JsonSerializer<String> {

    @Override
    public void serialize(String value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        try {
            // BigDecimal keeps the digits as written, so " 1500.50 " goes out as 1500.50;
            // "1.500,00" or an empty string fails to parse and goes out as text, untrimmed.
            generator.writeNumber(new java.math.BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            generator.writeString(value);
        }
    }
}
