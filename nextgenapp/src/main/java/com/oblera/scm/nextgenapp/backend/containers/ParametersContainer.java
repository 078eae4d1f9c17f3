/*
 * Contract for endpoint parameter objects: build a sorted map from each key to a list of values,
 * reset to default values, and render a human label using an Android Context.
 */
package com.oblera.scm.nextgenapp.backend.containers;

import android.content.Context;

import com.oblera.scm.nextgenapp.models.DataModel;

import java.util.List;
import java.util.TreeMap;

/**
 * Object to encapsulate parameter related data for different endpoints
 */
public abstract class ParametersContainer implements DataModel {
    public abstract TreeMap<String, List<String>> getQueryStringMap();

    public abstract void loadDefaultValues();

    public abstract String getLabel(Context context);
}
