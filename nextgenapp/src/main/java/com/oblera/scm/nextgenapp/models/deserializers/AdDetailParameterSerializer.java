/*
 * Serializes an AdDetailParameter as a one-field JSON object whose key names the kind, and leaves
 * each AdParameter to Jackson's default serializer.
 */
package com.oblera.scm.nextgenapp.models.deserializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;

import java.io.IOException;

/**
 * Writes an ad detail the way the API reads it: {"multiple": [...]} for a multiple value,
 * {"single": {...}} otherwise.
 */
public class AdDetailParameterSerializer extends JsonSerializer<AdDetailParameter> {

    @Override
    public void serialize(AdDetailParameter value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeStartObject();
        if (value.isMultiParameter()) {
            generator.writeFieldName("multiple");
            generator.writeStartArray();
            // A multiple value with a null list still writes the field, as {"multiple": []}.
            if (value.getMultiple() != null) {
                for (AdParameter parameter : value.getMultiple()) {
                    // Each element goes through the provider, so any serializer configured for
                    // AdParameter still applies.
                    provider.defaultSerializeValue(parameter, generator);
                }
            }
            generator.writeEndArray();
        } else {
            generator.writeFieldName("single");
            // The provider writes a null single value as null, giving {"single": null}.
            provider.defaultSerializeValue(value.getSingle(), generator);
        }
        generator.writeEndObject();
    }
}
