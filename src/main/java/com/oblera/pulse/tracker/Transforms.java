/*
 * Builds reusable JSON-rewriting functions that put together tracking event payloads. Small
 * combinators (identity, constant, set, wrap, get, compose) make single steps, and the
 * higher-level builders stack them to stamp schema, type, timestamp, actor, provider, device,
 * location and deploy fields onto an event object. compose runs its arguments right to left, so
 * its first argument has the final say on any key set more than once. Most steps change the object
 * they receive and return that same object, creating one only when given null. Location steps
 * share one lazily built Google API client and location provider, held in static fields and
 * created under the class lock.
 */
package com.oblera.pulse.tracker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.spt.tracking.sdk.ObjectBuilder;
import com.oblera.spt.tracking.sdk.SPTEventTrackerAgent;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.models.DefaultLocationProvider;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.SDKLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Transforms {
    static final String TAG = "Transforms";
    /**
     * Single shared client; set once by buildGoogleApiClient while the class lock is held, then
     * returned for every later call.
     */
    protected static GoogleApiClient googleApiClientInstance = null;
    /**
     * Single shared provider; set once by buildDefaultLocationProvider while the class lock is
     * held, then reused by every location(Context) transform.
     */
    protected static DefaultLocationProvider defaultLocationProvider = null;

    /**
     * A no-op step, so a caller can keep a fixed compose argument list when a step is turned off,
     * as trackerEvent does for location.
     */
    public static PulseTracker.Transform identity() {
        return new PulseTracker.Transform() {
            @Override
            public JsonObject apply(JsonObject v) {
                return v;
            }
        };
    }

    /**
     * Ignores its input and returns the same output instance on every call, not a copy.
     */
    public static <T> PulseTracker.GTransform<T> constant(final T output) {
        return new PulseTracker.GTransform<T>() {
            @Override
            public T apply(T v) {
                return output;
            }
        };
    }

    public static PulseTracker.Transform constant(final JsonObject output) {
        return new PulseTracker.Transform() {
            @Override
            public JsonObject apply(JsonObject v) {
                return output;
            }
        };
    }

    /**
     * The same JsonElement instance is returned on every apply, so set steps built from it put one
     * shared element into every object they touch.
     */
    public static PulseTracker.TransformElement constant(final JsonElement output) {
        return new PulseTracker.TransformElement() {
            @Override
            public JsonElement apply(JsonElement v) {
                return output;
            }
        };
    }

    /**
     * Runs the varargs in reverse order and then runs `last`. For example, compose(a, b, c)
     * applies c, then b, then a, so `a` wins when two steps write the same key.
     */
    public static PulseTracker.Transform compose(final PulseTracker.Transform last,
                                                 final PulseTracker.Transform... transforms) {
        return new PulseTracker.Transform() {
            @Override
            public JsonObject apply(JsonObject input) {
                JsonObject current = input;
                // Copy so the captured varargs array is not reversed in place on every call
                List<PulseTracker.Transform> trans = new ArrayList<>(Arrays.asList(transforms));
                Collections.reverse(trans);
                for (PulseTracker.Transform transform : trans) {
                    current = transform.apply(current);
                }
                // `last` runs after every vararg step, which is why it has the final say.
                return last.apply(current);
            }
        };
    }

    public static PulseTracker.Transform setNullable(String property,
                                                     final PulseTracker.TransformElement transform) {
        // Only the first dot splits the path: "a.b.c" gives head "a" and rest "b.c", and the rest
        // is handled by the recursive call.
        final int firstChar = property.indexOf('.');
        final String head = firstChar == -1 ? property : property.substring(0, firstChar);
        final String rest = firstChar == -1 ? null : property.substring(firstChar + 1);
        PulseTracker.Transform result;

        if (rest != null) {
            final PulseTracker.Transform finalRecurse = Transforms.setNullable(rest, transform);
            // The nested path is reached through set, with fromTransformEmpty supplying an empty
            // object when the parent key is missing or not an object. Only the innermost key keeps
            // the nullable behaviour.
            result = set(head, Transforms.fromTransformEmpty(finalRecurse));
        } else {
            final String property1 = head;

            result = new PulseTracker.Transform() {
                @Override
                public JsonObject apply(JsonObject v) {
                    // A null input gets a fresh object; otherwise the caller's object is changed
                    // in place and returned.
                    JsonObject ret = v != null ? v : new JsonObject();
                    JsonElement vi = transform.apply(ret.get(property1));
                    // Unlike set, a null result is still added, and Gson stores it as JsonNull, so
                    // the key ends up present with an explicit null instead of being removed.
                    ret.add(property1, vi);
                    return ret;
                }
            };
        }
        return result;
    }

    public static PulseTracker.TransformElement fromTransformSilent(final PulseTracker.Transform transform) {
        return new PulseTracker.TransformElement() {
            public JsonElement apply(JsonElement input) {
                // Non-object elements such as primitives, arrays or JsonNull are passed through
                // untouched instead of being transformed.
                return input.isJsonObject() ? transform.apply(input.getAsJsonObject()) : input;
            }
        };
    }

    public static PulseTracker.TransformElement fromTransformThrow(final PulseTracker.Transform transform) {
        return new PulseTracker.TransformElement() {
            public JsonElement apply(JsonElement input) {
                // Any non-object element is rejected with an exception rather than passed through.
                if (!input.isJsonObject()) {
                    throw new RuntimeException(new JsonSyntaxException("Not a json object: " + input.toString()));
                }
                return transform.apply(input.getAsJsonObject());
            }
        };
    }

    public static PulseTracker.TransformElement fromTransformEmpty(final PulseTracker.Transform transform) {
        return new PulseTracker.TransformElement() {
            public JsonElement apply(JsonElement v) {
                // A missing (null) value or a non-object value is replaced by a new empty object.
                // Nested paths use this to create parent objects as needed, and it overwrites a
                // primitive that sits where an object is expected.
                JsonObject currentObject = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
                return transform.apply(currentObject);
            }
        };
    }

    public static PulseTracker.Transform set(String property,
                                             final PulseTracker.TransformElement transform) {
        // The path is split the same way as in setNullable: everything before the first dot is the
        // key at this level.
        final int firstChar = property.indexOf('.');
        final String head = firstChar == -1 ? property : property.substring(0, firstChar);
        final String rest = firstChar == -1 ? null : property.substring(firstChar + 1);
        PulseTracker.Transform result;

        if (rest != null) {
            final PulseTracker.Transform finalRecurse = Transforms.set(rest, transform);
            // Example: set("a.b", t) applied to {} reads "a" as null, fromTransformEmpty hands a
            // new {} to the inner set, t receives get("b") = null, and the result is {"a":{...}}
            // with "b" set to t's output.
            result = Transforms.set(head, fromTransformEmpty(finalRecurse));
        } else {
            final String property1 = head;
            result = new PulseTracker.Transform() {
                @Override
                public JsonObject apply(JsonObject v) {
                    JsonObject ret = v != null ? v : new JsonObject();
                    // The transform receives the current value of the key, or null when the key is
                    // absent, so a step can build on what is already there.
                    JsonElement vi = transform.apply(ret.get(property1));
                    // A null result removes the key instead of writing JSON null. The location and
                    // actor steps rely on this so that an unknown value leaves no field.
                    if (vi != null) {
                        ret.add(property1, vi);
                    } else {
                        ret.remove(property1);
                    }
                    return ret;
                }
            };
        }
        return result;
    }

    public static PulseTracker.Transform set(String key, final JsonElement value) {
        // The constant element is shared, so every event this step is applied to receives the same
        // JsonElement instance.
        return set(key, Transforms.constant(value));
    }

    public static PulseTracker.Transform set(String key, String value) {
        return set(key, new JsonPrimitive(value));
    }

    public static PulseTracker.Transform set(String key, Boolean value) {
        return set(key, new JsonPrimitive(value));
    }

    public static PulseTracker.Transform set(String key, Number value) {
        return set(key, new JsonPrimitive(value));
    }

    public static PulseTracker.Transform wrap(final String property) {
        return new PulseTracker.Transform() {
            @Override
            public JsonObject apply(JsonObject v) {
                // Creates a new object instead of changing the input, which becomes the single
                // child under `property`.
                JsonObject ret = new JsonObject();
                ret.add(property, v);
                return ret;
            }
        };
    }

    public static PulseTracker.Transform schema(String schema) {
        return Transforms.set("schema", schema);
    }

    public static PulseTracker.Transform type(@NonNull String type) {
        return Transforms.set("@type", type);
    }

    public static PulseTracker.Transform type(@NonNull EventType type) {
        // The enum is serialized through the shared Gson instance, so its JSON form follows that
        // Gson's configuration rather than a plain toString.
        return Transforms.set("@type", Transforms.gson().toJsonTree(type));
    }

    public static PulseTracker.TransformElement get(final String property) {
        return new PulseTracker.TransformElement() {
            @Override
            public JsonElement apply(JsonElement v) {
                // Expects a JSON object; get returns null when the property is absent.
                return v.getAsJsonObject().get(property);
            }
        };
    }

    public static PulseTracker.Transform timestamp(String property) {
        return Transforms.set(property, new PulseTracker.TransformElement() {
            @Override
            public JsonElement apply(JsonElement v) {
                // Formats the current time on every apply in UTC, matching the literal 'Z' in the
                // pattern. A new formatter is made per call because SimpleDateFormat is not
                // thread-safe.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return new JsonPrimitive(format.format(new Date()));
            }
        });
    }

    public static PulseTracker.Transform deployStageAndTag(BaseRoutableEvent.DeployStage deployStage, String deployTag) {
        return Transforms.compose(
 				Transforms.set("deployStage", deployStage.toString()),
				Transforms.set("deployTag", deployTag)
        );
    }

  public static PulseTracker.Transform deployStageAndTag(GlobalPulseTracker self) {
     GlobalPulseTrackerImpl impl = (GlobalPulseTrackerImpl) self;
     FeatureToggles featureToggles = impl.featureToggles;
     // For the pro stage only deployTag is set and deployStage is left off. Every other stage gets
     // both fields.
     return featureToggles.getDeployStage() != BaseRoutableEvent.DeployStage.pro ?
            deployStageAndTag(featureToggles.getDeployStage(), featureToggles.getDeployTag())
            :
            Transforms.set("deployTag", featureToggles.getDeployTag());
  }

    /**
     * Applied right to left: deploy info first, then provider, then actor, and the base routable
     * schema last. The schema can still be overwritten by an outer compose that sets "schema"
     * after this step.
     */
    public static PulseTracker.Transform routableEvent(GlobalPulseTracker globalPulseTracker) {
        return Transforms.compose(
                Transforms.schema("http://schema.oblera.com/events/base-routable-event.json/11.json"),
                Transforms.actor(globalPulseTracker),
                Transforms.provider(globalPulseTracker),
                Transforms.deployStageAndTag(globalPulseTracker)
        );
    }

	public static PulseTracker.Transform behaviorMixin(@NonNull String eventType) {
		return Transforms.compose(
                		Transforms.type(eventType),
               			Transforms.timestamp("creationDate"),
		                Transforms.schema("http://schema.oblera.com/events/base-behavior-event.json/11.json")
        	);
	}

 	public static PulseTracker.Transform behaviorMixin(@NonNull EventType eventType) {
        // Uses the same default behavior schema as the String overload, and delegates to the
        // overload that accepts a schema.
        return behaviorMixin(eventType, "http://schema.oblera.com/events/base-behavior-event.json/11.json");
	}

	public static PulseTracker.Transform behaviorMixin(@NonNull EventType eventType, String schema) {
		return Transforms.compose(
                		Transforms.type(eventType),
               			Transforms.timestamp("creationDate"),
		                Transforms.schema(schema)
        	);
	}

	public static PulseTracker.Transform behaviorEvent(@NonNull EventType eventType, String schema) {
		return Transforms.compose(
                		Transforms.type(eventType),
               			Transforms.timestamp("creationDate"),
		                Transforms.schema(schema)
        	);
	}

    /*
     * SDK specific
     */
    public static PulseTracker.Transform location(Context context) {
        // All location(Context) transforms share one provider, so the Context of the first call is
        // the one the provider is built with.
        return Transforms.location(Transforms.buildDefaultLocationProvider(context));
    }

    public static PulseTracker.Transform location(final LocationProvider locationProvider) {
        return Transforms.set("location", new PulseTracker.TransformElement() {
            @Override
            public JsonElement apply(JsonElement v) {
                // The location is read on each apply, not when the transform is built, so each
                // event gets the latest known location.
                SDKLocation lastLocation = locationProvider.getLocation();
                // With no known location this returns null, and set then removes "location" rather
                // than leaving an older value.
                return lastLocation != null ? Transforms.gson().toJsonTree(ObjectBuilder.createGeoCoordinatesFromLocation(lastLocation)) : null;
            }
        });
    }

    public static PulseTracker.Transform actor(final GlobalPulseTracker globalPulseTracker) {
        return Transforms.set("actor", new PulseTracker.TransformElement() {
            @Override
            public JsonElement apply(JsonElement v) {
                // The agent is looked up on every apply, so a user id that changes after the
                // transform is built is still picked up.
                SPTEventTrackerAgent agent = ((GlobalPulseTrackerImpl) globalPulseTracker).getAgent();
                Actor actor = new Actor(null, null);
                actor.id = agent.getUserId() != null ? agent.getUserId().toUrn() : null;
                // sptUserId always carries the same URN as id.
                actor.sptUserId = actor.id;
                return actor.id != null ? Transforms.gson().toJsonTree(actor) : null;
            }
        });
    }

    public static PulseTracker.Transform application(Context context) {
        // The application object is built and turned into JSON once, when this transform is
        // created, and the same tree is reused on every apply.
        return Transforms.set("object", Transforms.constant(Transforms.gson().toJsonTree(ObjectBuilder.currentApplication(context))));
    }

    public static PulseTracker.Transform device(final GlobalPulseTracker globalPulseTracker, final Context context) {
        return Transforms.set("device", new PulseTracker.TransformElement() {
            @Override
            public JsonElement apply(JsonElement v) {
                // The environment id is read from persistence on each apply, and the device object
                // is rebuilt from the system each time.
                String environmentId = ((GlobalPulseTrackerImpl) globalPulseTracker).getAgent().getPersistence()
                        .readEnvironmentId();
                return Transforms.gson().toJsonTree(ObjectBuilder.getDeviceFromSystem(context, environmentId));
            }
        });
    }

    public static PulseTracker.Transform tracker() {
        // The tracker object is prepared once, when this transform is built, not per event.
        return Transforms.set("tracker", Transforms.constant(Transforms.gson().toJsonTree(ObjectBuilder.prepareTracker())));
    }

    public static PulseTracker.Transform provider(@NonNull String clientId, @NonNull String product, @NonNull String component) {
        // The provider is built and serialized once, when the transform is created, so every event
        // gets the same provider tree.
        Provider provider = ObjectBuilder.prepareProvider(clientId, product, component);
        return Transforms.set("provider", Transforms.constant(Transforms.gson().toJsonTree(provider)));
    }

    public static PulseTracker.Transform provider(@NonNull String clientId, @NonNull String product) {
        return provider(clientId, product, null);
    }

    public static PulseTracker.Transform provider(@NonNull String clientId, @NonNull Context context, @NonNull String component) {
        Provider provider = ObjectBuilder.prepareProvider(clientId, context, component);
        return Transforms.set("provider", Transforms.constant(Transforms.gson().toJsonTree(provider)));
    }

    public static PulseTracker.Transform provider(@NonNull String clientId, @NonNull Context context) {
        return  provider(clientId, context, null);
    }

    public static PulseTracker.Transform provider(final GlobalPulseTracker globalPulseTracker) {
        // Takes the agent's current provider only at creation time. The JSON tree is made here, so
        // later changes to that provider object do not reach events.
        Provider provider = ((GlobalPulseTrackerImpl)globalPulseTracker).getAgent().getEventBuilder().getProvider();
        return Transforms.set("provider", Transforms.constant(Transforms.gson().toJsonTree(provider)));
    }

    public static PulseTracker.Transform trackerEvent(Context context, GlobalPulseTracker globalPulseTracker,
                                                      LocationProvider locationProvider) {
        // Applied right to left: tracker, timestamp, routableEvent (which writes the base routable
        // schema), location, device, and finally the tracker-event schema. Because that last step
        // runs after routableEvent, "schema" ends as the tracker-event schema.
        return Transforms.compose(
                Transforms.schema("http://schema.oblera.com/events/tracker-event.json/99.json"),
                Transforms.device(globalPulseTracker, context),
                Transforms.location(locationProvider),
                Transforms.routableEvent(globalPulseTracker),
                Transforms.timestamp("creationDate"),
                Transforms.tracker()
        );
    }

    public static PulseTracker.Transform trackerEvent(Context context, final GlobalPulseTracker globalPulseTracker, boolean doLocation) {
    		// identity keeps the compose list the same shape when location is off, so no
    		// "location" step runs at all.
    		PulseTracker.Transform t = doLocation ? Transforms.location(context) : Transforms.identity();
        return Transforms.compose(
                Transforms.schema("http://schema.oblera.com/events/tracker-event.json/99.json"),
                Transforms.device(globalPulseTracker, context),
                t,
                Transforms.routableEvent(globalPulseTracker),
                Transforms.timestamp("creationDate"),
                Transforms.tracker()
        );
    }

    protected synchronized static GoogleApiClient buildGoogleApiClient(Context context) {
        // The first call creates the client; every later call returns it, whatever Context is
        // passed.
        if (googleApiClientInstance != null) return googleApiClientInstance;

        // These callbacks only log. Nothing waits on the connection, and the location provider
        // gets the client whether or not it has connected yet.
        GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                SPTLogContainer.logger.d(TAG, "Connected to Google API client");
            }

            @Override
            public void onConnectionSuspended(int i) {
                SPTLogContainer.logger.d(TAG, "Connection to Google API client suspended");
            }
        };

        GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                SPTLogContainer.logger.d(TAG, "Failed to connect to Google API client: " + connectionResult.toString());
            }
        };

        googleApiClientInstance = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(LocationServices.API)
                .build();
        // connect() starts the connection in the background and returns at once, so the client may
        // still be unconnected when it is returned.
        googleApiClientInstance.connect();
        return googleApiClientInstance;
    }

    protected synchronized static DefaultLocationProvider buildDefaultLocationProvider(Context c) {
        // Same lazy single-instance rule as the client: the Context from the first call is kept,
        // and later Context arguments are ignored.
        if (defaultLocationProvider != null) return defaultLocationProvider;

        // Building the provider may also create and start connecting the shared Google API client.
        // Both calls use the class lock, which the same thread already holds.
        defaultLocationProvider = new DefaultLocationProvider(c, buildGoogleApiClient(c));
        return defaultLocationProvider;
    }

	protected static Gson gson() {
		// Every serialization in these transforms goes through this one shared Gson, so its
		// settings decide the JSON shape of types, enums and objects.
		return PulseTrackerImpl.GSON;
	}

    /**
     * Private so the class serves only as a holder of static factory methods.
     */
    private Transforms() {
    }

}
