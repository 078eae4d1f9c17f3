/*
 * Fixed set of actions an event can record, each with a display label that toString returns; for
 * example, FAVOURITE gives "Favorite". Parcels carry only the ordinal, so reading depends on the
 * constants keeping their order.
 */
package com.oblera.spt.tracking.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

public enum EventType implements Parcelable {
	ADD("Add"),
	ACCEPT("Accept"),
	BLOCK("Block"),
	CLICK("Click"),
	CONFIRM("Confirm"),
	CREATE("Create"),
	DELETE("Delete"),
	FAVOURITE("Favorite"),
	FLAG("Flag"),
	LAUNCH("Launch"),
	READ("Read"),
	REJECT("Reject"),
	SEND("Send"),
	SEARCH("Search"),
	UPDATE("Update"),
	VIEW("View"),
	WATCH("Watch"),
	NOTIFICATION("Notification"),
	ACTION("Action");
	
	private String type;
	
	EventType(String type) {
		this.type = type;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ordinal());
	}
	
	public static final Creator<EventType> CREATOR = new Creator<EventType>() {
		@Override
		public EventType createFromParcel(Parcel source) {
			// An int outside 0 to 18 throws ArrayIndexOutOfBoundsException.
			return EventType.values()[source.readInt()];
		}
		
		@Override
		public EventType[] newArray(int size) {
			return new EventType[size];
		}
	};
	
	@Override
	public String toString() {
		return type;
	}
}
