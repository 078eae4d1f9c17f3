/*
 * Provides one shared Jackson mapper, created on first use, plus a helper that reads a model from
 * a raw resource.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's one Jackson mapper. Fields the models do not declare are skipped, so that the API
 * can grow.
 */
public class JsonMapper extends ObjectMapper {

    private static JsonMapper instance;

    private JsonMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * The model read from a JSON raw resource; null when the resource cannot be read.
     */
    public <T> T parseFromResId(Context context, int rawResId, Class<T> model) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(rawResId);
            // Malformed JSON throws a Jackson exception that is an IOException, so it too ends in
            // the null return below.
            return readValue(in, model);
        } catch (IOException | Resources.NotFoundException e) {
            Log.e(JsonMapper.class.getSimpleName(), "Raw resource " + rawResId + " could not be read", e);
            return null;
        } finally {
            // The stream is closed on every path; a failure to close is ignored because the result
            // is already decided.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * synchronized makes the lazy check and the creation atomic, so concurrent first callers share
     * one instance.
     */
    public static synchronized JsonMapper getInstance() {
        if (instance == null) {
            instance = new JsonMapper();
        }
        return instance;
    }
}
