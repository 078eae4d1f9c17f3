/*
 * Resolves a TealiumEvent into a string-to-string tag map. registerProvider scans a class by
 * reflection for static methods taking a single EventMessage and annotated with ITagItemProvider,
 * storing each under its tagProvider origin. tag then walks the event's sources, taking a fixed
 * value when present or invoking the mapped method with the message, and flattens strings,
 * integers and maps into the result. Providers must be registered before tagging, since a source
 * whose origin is unmapped yields no entry.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.tracking.main.ITagItemProvider;
import com.oblera.scm.nextgenapp.tracking.main.providers.MainTagProvider;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.exceptions.ProviderAlreadyExistException;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.exceptions.WrongProviderSignatureException;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.models.TealiumSource;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TealiumManager {

    protected Context mContext;

    private final List<String> excludeList;

    private static final String TAG = "TealiumManager";

    protected List<Class> providers;

    /**
     * Origin name to static provider method; registration rejects a second method for the same
     * origin.
     */
    protected Map<String, Method> mapping;

    public TealiumManager(Context context) {
        this.mContext = context;
        excludeList = new ArrayList<>();
        providers = new ArrayList<>();
        mapping = new HashMap<>();

    }

    private boolean taggingEnabled() {
        return true;

    }

    /**
     * Any exception during resolution is logged and replaced by an empty map, so callers never
     * receive null.
     */
    public Map<String, String> tag(TealiumEvent tealiumTag) {

        Map<String, String> result;

        try {
            result = getValueMapping(tealiumTag);

        } catch (Exception e) {
            Log.e(TAG, "Unexpected exception", e);
            result = new HashMap<>();
        }

        return result;

    }

    public void registerProvider(Class provider) throws WrongProviderSignatureException, ProviderAlreadyExistException {
        providers.add(MainTagProvider.class);

        Method[] methods = provider.getMethods();
        // getMethods returns only public methods, inherited ones included, so non-public annotated
        // methods are neither mapped nor rejected.
        for (Method method : methods) {
            //check if correct definition
            if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].equals(EventMessage.class)) {
                //check which tag
                Annotation[] annotations = method.getAnnotations();
                for (Annotation annotation : annotations) {
                    if (annotation instanceof ITagItemProvider) {
                        ITagItemProvider myAnnotation = (ITagItemProvider) annotation;
                        // A duplicate origin throws mid-scan, leaving the methods already put from
                        // this class in the mapping.
                        if (mapping.containsKey(myAnnotation.tagProvider())) {
                            throw new ProviderAlreadyExistException(" You already have a provider for this tag." + myAnnotation.tagProvider());
                        }
                        mapping.put(myAnnotation.tagProvider(), method);
                    }
                }

            } else {
                // An annotated method that fails the signature check aborts registration.
                if (method.getAnnotation(ITagItemProvider.class) != null) {
                    throw new WrongProviderSignatureException("The method " + method.getName() + " has a wrong signature for ITagItemProvider. It must be STATIC and only one TealiumEvent class parameter.");
                }
            }

        }

    }



    /**
     * Method for retrieving the value for any of the current TealiumEvent tags.
     * 1. If the source has a fixed value, that value is used.
     * 2. Otherwise the provider method registered for the source origin is invoked through reflection.
     */
    public Object getValue(TealiumSource tag, EventMessage message) {
        Object result = null;
        // A non-empty fixed value wins over any provider and is returned without the prefix.
        if (!TextUtils.isEmpty(tag.value)) {
            result = tag.value;
        } else if (mapping.containsKey(tag.origin)) {

            Method method = mapping.get(tag.origin);

            try {
                // A null receiver works here because only static methods are ever put into the
                // mapping.
                result = method.invoke(null, message);

                // With prefix "pre_" and result "abc" this returns "pre_abc"; an empty string or a
                // non-string result falls through and is returned without the prefix.
                if (result instanceof String && !TextUtils.isEmpty((String) result)) {

                    //return the concatenation of prefix and value
                    return tag.prefix + result;

                } else if (result == null) {
                    return null;
                }

            } catch (InvocationTargetException e) {
                // Invocation failures are only printed, and the method returns result, which stays
                // null if invoke itself threw.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Method for creating a map out of the TealiumEvent tag and its source Object's.
     */
    private Map<String, String> getValueMapping(TealiumEvent tag) {
        HashMap<String, String> tags = new HashMap<>();

        for (TealiumSource tealiumSource : tag.requiredTags) {
            fillMap(getValue(tealiumSource, tag.message), tealiumSource, tags);
        }

        return tags;
    }

    private void fillMap(Object object, TealiumSource tealiumSource, HashMap<String, String> tags) {
        // Any other type, including null, Long or Boolean, adds no entry for this source.
        if (object instanceof String && object != null) {
            tags.put(tealiumSource.key, (String) object);
        } else if (object instanceof Integer) {
            tags.put(tealiumSource.key, String.valueOf(object));
        } else if (object instanceof Map) {
            for (Object key : ((Map) object).keySet()) {
                // Map results are spread into separate tags keyed by prefix plus entry key, so
                // prefix "p_" with {a=1} adds "p_a" to "1" and the source key itself is unused;
                // null entry values become "null".
                tags.put(tealiumSource.prefix + key, String.valueOf(((Map) object).get(key)));
            }
        }

    }
}
