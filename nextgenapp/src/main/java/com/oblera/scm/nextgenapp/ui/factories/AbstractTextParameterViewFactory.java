/*
 * Base for text parameter factories that holds a shared map from format names to Android InputType
 * flags; it leaves produce to subclasses.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.text.InputType;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractTextParameterViewFactory implements ParameterViewFactory {

    public final static Map<String, Integer> formats = new HashMap<String, Integer>() {
        {
            put("text", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
            put("integer", InputType.TYPE_CLASS_NUMBER);
            put("digits", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    };

}
