/*
 * Immutable record of one tracked action: who did it, to what, in which application and on which
 * device, with a generated id and start time. Events are made through Builder, whose constructor
 * fills in a random UUID and the current UTC time and whose setters fill the rest; build() copies
 * every value into the Event. Events are Parcelables: nested Application, Device and EventType
 * values are written with writeValue and read back with readValue in one fixed field order.
 */
package com.oblera.spt.tracking.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class Event implements Parcelable {
	@SuppressWarnings("unused")
	private static final String           TAG            = Event.class.getSimpleName();
	/**
	 * Returned by getContext. It is not written to the parcel or to toString, since it is the same
	 * for every event.
	 */
	private static final String context = "http://schema.oblera.com/ns/event/0.1#";


	/**
	 * SimpleDateFormat is not thread-safe, and this shared instance is used by every Builder
	 * constructor, so each use synchronizes on it. The pattern appends a literal 'Z', so the
	 * time zone is set to UTC.
	 */
	private static final DateFormat       ISO_8601_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
			Locale.US);

	static {
		ISO_8601_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	private final        String           id;
	/**
	 * Holds the time as a UTC string in the builder's shared format, or whatever string was passed
	 * to startTime.
	 */
	private final        String           startTime;
	private final        String           userUrn;
	private final        Application      application;
	private final        Device           device;
	private final        EventType        type;
	/**
	 * Exposed through getOrganizationId.
	 */
	private final        String           organization;
	private final        String           message;
	private final        String           contentId;
	private final        String           category;

	private final String notificationId;
	private final String notificationSystemId;

	public static class Builder {
		
		private String      id;
		private String      startTime;
		private String      userUrn;
		private Application application;
		private Device      device;
		private EventType   type;
		private String      organization;
		private String      message;
		private String      contentId;
		private String      category;

		private String notificationId;
		private String notificationSystemId;

		/**
		 * Every builder starts with a unique random id and a start time taken when the builder was
		 * created, not when build() runs. Both can be overwritten by id() and startTime().
		 */
		public Builder() {
			id = UUID.randomUUID().toString();
			synchronized (ISO_8601_FORMAT) {
				startTime = ISO_8601_FORMAT.format(new GregorianCalendar().getTime());
			}
		}
		
		public Builder id(String id) {
			this.id = id;
			return this;
		}
		
		public Builder application(Application application) {
			this.application = application;
			return this;
		}
		
		public Builder device(Device device) {
			this.device = device;
			return this;
		}
		
		/**
		 * Stores the value as the event's user URN without any format check.
		 */
		public Builder userUrn(String person) {
			this.userUrn = person;
			return this;
		}
		
		public Builder eventType(EventType type) {
			this.type = type;
			return this;
		}
		
		public Builder organization(String organization) {
			this.organization = organization;
			return this;
		}
		
		/**
		 * No field is required here; any field left unset stays null in the Event.
		 */
		public Event build() {
			return new Event(this);
		}

		public Builder message(String message) {
			this.message = message;
			return this;
		}
		
		public Builder startTime(String startTime) {
			this.startTime = startTime;
			return this;
		}
		
		public Builder contentId(String contentId) {
			this.contentId = contentId;
			return this;
		}
		
		public Builder category(String category) {
			this.category = category;
			return this;
		}

		/**
		 * Unlike the other setters this returns nothing, so it is called as its own statement
		 * rather than in a chain; the same holds for notificationSystemId.
		 */
		public void notificationId(String id){
			notificationId = id;
		}

		public void notificationSystemId(String id){
			notificationSystemId = id;
		}
	}
	
	private Event(Builder builder) {
		this.id = builder.id;
		this.application = builder.application;
		this.device = builder.device;
		this.userUrn = builder.userUrn;
		this.type = builder.type;
		this.organization = builder.organization;
		this.message = builder.message;
		this.startTime = builder.startTime;
		this.contentId = builder.contentId;
		this.category = builder.category;
		this.notificationId = builder.notificationId;
		this.notificationSystemId = builder.notificationSystemId;
	}

	/**
	 * Reads in the same order writeToParcel writes, with strings and nested values interleaved.
	 * readValue needs each nested type's class loader to rebuild it.
	 */
	protected Event(Parcel in) {
		id = in.readString();
		startTime = in.readString();
		userUrn = in.readString();
		organization = in.readString();
		application = (Application) in.readValue(Application.class.getClassLoader());
		device = (Device) in.readValue(Device.class.getClassLoader());
		type = (EventType) in.readValue(EventType.class.getClassLoader());
		message = in.readString();
		contentId = in.readString();
		category = in.readString();
		notificationId = in.readString();
		notificationSystemId = in.readString();
	}

	public String getContext() {
		return context;
	}

	public String getId() {
		return id;
	}
	
	public String getUserUrn() {
		return userUrn;
	}
	
	public EventType getType() {
		return type;
	}
	
	public String getStartTime() {
		return startTime;
	}
	
	public Application getApplication() {
		return application;
	}
	
	public Device getDevice() {
		return device;
	}
	
	public String getOrganizationId() {
		return organization;
	}

	public String getMessage() {
		return message;
	}
	
	public String getContentId() {
		return contentId;
	}
	
	public String getCategory() {
		return category;
	}

	public String getNotificationId(){
		return notificationId;
	}

	public String getNotificationSystemId(){
		return notificationSystemId;
	}
	
	public static final Creator<Event> CREATOR = new Creator<Event>() {
		@Override
		public Event createFromParcel(Parcel in) {
			return new Event(in);
		}
		
		@Override
		public Event[] newArray(int size) {
			return new Event[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Application, Device and EventType go through writeValue, which records each value's type so
	 * the matching readValue can rebuild it. A null value is written and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(startTime);
		dest.writeString(userUrn);
		dest.writeString(organization);
		dest.writeValue(application);
		dest.writeValue(device);
		dest.writeValue(type);
		dest.writeString(message);
		dest.writeString(contentId);
		dest.writeString(category);
		dest.writeString(notificationId);
		dest.writeString(notificationSystemId);
	}

	/**
	 * The organization appears twice, once from the field and once through getOrganizationId.
	 */
	@Override
	public String toString() {
		return "Event{" +
				"id='" + id + '\'' +
				", startTime='" + startTime + '\'' +
				", userUrn='" + userUrn + '\'' +
				", organization='" + organization + '\'' +
				", application=" + application +
				", device=" + device +
				", type=" + type +
				", message='" + message + '\'' +
				", contentId='" + contentId + '\'' +
				", category='" + category + '\'' +
				", notificationId='" + notificationId + '\'' +
				", notificationSystemId='" + notificationSystemId + '\'' +
				", organizationId='" + getOrganizationId() + '\'' +
				'}';
	}
}
