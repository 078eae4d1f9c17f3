package com.oblera.scm.nextgenapp.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's one Jackson mapper. Fields the models do not declare are skipped, so that the API
 * can grow.
 */
public class JsonMapper extends ObjectMapper {

    private static JsonMapper instance;

    private JsonMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static synchronized JsonMapper getInstance() {
        if (instance == null) {
            instance = new JsonMapper();
        }
        return instance;
    }
}
