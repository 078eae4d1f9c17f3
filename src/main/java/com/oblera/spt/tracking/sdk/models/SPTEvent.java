/*
 * Wraps an Event with its location, environment id and JWE string, and turns them into the JSON
 * document a data collector receives. dataCollectorCompatibleEvent assembles the top-level fields
 * and hands each nested object to a helper. The event type decides which actor and object shapes
 * are written and whether full device details are included. The device is always taken from the
 * wrapped event rather than stored on its own, both in the constructor and when reading from a
 * parcel.
 */
package com.oblera.spt.tracking.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.spt.tracking.sdk.log.SPTLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SPTEvent implements Parcelable {
	public static final String ANDROID = "Android";
	private static final String TAG = SPTEvent.class.getSimpleName();
	public static final String SCHEMA_ID = "http://schema.oblera.com/events/base-event.schema.json/18.json";
	public static final String SPT_ANDROID_EVENT_TRACKER = "SPT Android Event Tracker";

	private Event event;
	private Device device;
	private Location location;
	private String environmentID;
	private String jwe;

	/**
	 * event must be non-null, because its device is read here.
	 */
	public SPTEvent(Event event, Location location) {
		this.event = event;
		this.location = location;
		this.device = event.getDevice();
	}

	public void setEnvironmentID(String environmentID) {
		this.environmentID = environmentID;
	}

	/**
	 * Reads the event, environment id, JWE and location in the order writeToParcel writes them.
	 * The device is not parcelled but taken from the restored event.
	 */
	protected SPTEvent(Parcel in) {
		event = (Event) in.readValue(Event.class.getClassLoader());
		environmentID = in.readString();
		jwe = in.readString();
		location = (Location) in.readValue(Location.class.getClassLoader());
		device = event != null ? event.getDevice() : null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(event);
		dest.writeString(environmentID);
		dest.writeString(jwe);
		dest.writeValue(location);
	}

	public static final Creator<SPTEvent> CREATOR = new Creator<SPTEvent>() {
		@Override
		public SPTEvent createFromParcel(Parcel in) {
			return new SPTEvent(in);
		}

		@Override
		public SPTEvent[] newArray(int size) {
			return new SPTEvent[size];
		}
	};

	/**
	 * Builds the event as a JSON string in the event schema format, or null if it cannot be built.
	 */
	public String dataCollectorCompatibleEvent() {
		JSONObject e = new JSONObject();
		String s;

		// Only JSONException is caught. A null event type, a missing application on any type other
		// than NOTIFICATION or VIEW, or a missing device on a LAUNCH event raises a
		// NullPointerException that reaches the caller.
		try {
			e.put("@context", "http://schema.oblera.com/ns/events/0.5#");
			e.put("schema", SCHEMA_ID);
			e.put("@id", event.getId());
			// JSONObject serializes the EventType through its toString, so the field holds the
			// label, for example "Launch" for LAUNCH.
			e.put("@type", event.getType());
			e.put("published", event.getStartTime());
			// The location key is left out entirely when no location was supplied.
			if (location != null) {
				e.put("location", createGeoipObject());
			}
			e.put("tracker", createTrackerObject());
			e.put("message", event.getMessage());
			e.put("actor", createActor());
			e.put("provider", createProvider());
			e.put("object", createObject());
			e.put("device", createDevice());
			s = e.toString();
		} catch (JSONException exception) {
			SPTLog.w(TAG, "Failed to create JSON Object: " + exception.getMessage());
			s = null;
		}
		return s;
	}

	/**
	 * Notification events are attributed to the sending system; every other type is attributed to
	 * a person built from the environment id and user data.
	 */
	private JSONObject createActor() throws JSONException {
		JSONObject object;
		switch (event.getType()) {
			case NOTIFICATION:
				object = createSystem();
				break;
			default:
				object = createPerson();
				break;
		}
		return object;

	}

	private JSONObject createObject() throws JSONException {
		JSONObject object;
		switch (event.getType()) {
			case NOTIFICATION:
				object = createNotificationObject();
				break;
			case VIEW:
				object = createContentViewObject();
				break;
			default:
				object = createAppLaunchObject();
				break;
		}
		return object;
	}

	private JSONObject createNotificationObject() throws JSONException {
		return new JSONObject()
				.put("@type", "Notification")
				.put("@id", event.getNotificationId());
	}

	/**
	 * toLowerCase uses the default locale.
	 */
	private JSONObject createAppLaunchObject() throws JSONException {
		return new JSONObject()
				.put("@type", "Application")
				.put("@id", "urn:spt:app:" + event.getApplication().getId().toLowerCase())
				.put("displayName", event.getApplication().getId());
	}

	private JSONObject createContentViewObject() throws JSONException {
		return new JSONObject()
				.put("@type", "Content")
				.put("@id", event.getContentId())
				.put("category", event.getCategory());
	}

	private JSONObject createProvider() throws JSONException {
		return new JSONObject()
				.put("@type", "Organization")
				.put("@id", event.getOrganizationId());
	}

	private JSONObject createPerson() throws JSONException {
		String envIdUrn = constructEnvironmentIdUrn(environmentID);
		JSONObject person = new JSONObject()
				.put("@type", "Person")
				.put("@id", envIdUrn);
		if (event.getApplication() != null && event.getApplication().getId() != null) {
			person.put("spt:userAgent", new UserAgent(event.getApplication().getId()));
		}
		if (environmentID != null) {
			person.put("spt:environmentId", envIdUrn);
		}
		if (event.getUserUrn() != null) {
			person.put("spt:userId", event.getUserUrn());
		}
		return person;
	}

	private JSONObject createSystem() throws JSONException {
		String systemIdUrn = event.getNotificationSystemId();
		JSONObject system = new JSONObject()
				.put("@type", "System")
				.put("@id", systemIdUrn);
		return system;
	}

	/**
	 * Every device object carries the environment URN. Only LAUNCH events add the full hardware
	 * and OS details from the event's device, and jweIds is added only when a JWE is present.
	 */
	private JSONObject createDevice() throws JSONException {
		JSONObject jsonDevice = new JSONObject()
				.put("environmentId", constructEnvironmentIdUrn(environmentID));
		if (event.getType() == EventType.LAUNCH) {
			jsonDevice = jsonDevice.put("hardware",
											   device.getHardware())
										  .put("userAgent", device.getId())
										  .put("manufacturer", device.getManufacturer())
										  .put("model", device.getModel())
										  .put("osVersion", device.getOsVersion())
										  .put("product", device.getProduct())
										  .put("release", device.getRelease())
										  .put("sdkVersion", device.getSdkVersion());
		}
		if (jwe != null) {
			jsonDevice.put("jweIds", jwe);
		}
		return jsonDevice;
	}

	private JSONObject createTrackerObject() throws JSONException {
		JSONObject application = new JSONObject();
		String version = "1.1.28_playservices_8_4_0-1012899";
		application.put("@id", String.format("urn:oblera:app:android-sdk:%s", version));
		application.put("@type", "Tracker");
		application.put("type", ANDROID);
		application.put("name", SPT_ANDROID_EVENT_TRACKER);
		application.put("version", version);

		return application;
	}

	private JSONObject createPlaceObject() throws JSONException {
		JSONObject placeJsonObject = new JSONObject();
		placeJsonObject.put("@type", "Place");
		placeJsonObject.put("geo", createGeoipObject());
		return placeJsonObject;
	}

	private JSONObject createGeoipObject() throws JSONException {
		JSONObject locationJsonObject = new JSONObject();
		locationJsonObject.put("@type", "GeoCoordinates");
		locationJsonObject.put("longitude", location.getLongitude());
		locationJsonObject.put("latitude", location.getLatitude());
		locationJsonObject.put("accuracy", location.getAccuracy());

		return locationJsonObject;
	}

	/**
	 * Concatenates without a null check, for example "abc" gives
	 * "urn:oblera.com:environment:abc".
	 */
	private String constructEnvironmentIdUrn(String environmentID) {
		return "urn:oblera.com:environment:" + environmentID;
	}

	@Override
	public String toString() {
		return "SPTEvent{" +
				"event=" + event +
				", location=" + location +
				", environmentID='" + environmentID + '\'' +
				", jwe='" + jwe + '\'' +
				'}';
	}
}
