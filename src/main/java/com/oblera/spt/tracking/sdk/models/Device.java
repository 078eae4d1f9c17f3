/*
 * Immutable description of the device an event was recorded on, filled from android.os.Build by a
 * Builder whose setters can override each default. Instances travel between components as
 * Parcelables: writeToParcel writes seven strings and then the SDK int, and the Parcel constructor
 * reads them back in exactly that order, so the two must change together.
 */
package com.oblera.spt.tracking.sdk.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable {
	@SuppressWarnings("unused")
	private static final String TAG = Device.class.getSimpleName();

	private final String hardware;
	private final String id;
	private final String manufacturer;
	private final String model;
	private final String osVersion;
	private final String product;
	private final String release;
	private final int    sdkVersion;

	/**
	 * Copies the builder's values at build time, so later builder changes do not affect this
	 * instance.
	 */
	public Device(Builder builder) {
		this.hardware     = builder.hardware;
		this.id           = builder.id;
		this.manufacturer = builder.manufacturer;
		this.model        = builder.model;
		this.osVersion    = builder.osVersion;
		this.product      = builder.product;
		this.release      = builder.release;
		this.sdkVersion   = builder.sdkVersion;
	}
	
	public Device(String hardware, String id, String manufacturer, String model, String osVersion, String product,
			String release, int sdkVersion) {
		this.hardware = hardware;
		this.id = id;
		this.manufacturer = manufacturer;
		this.model = model;
		this.osVersion = osVersion;
		this.product = product;
		this.release = release;
		this.sdkVersion = sdkVersion;
	}
	
	public String getHardware() {
		return hardware;
	}
	
	public String getId() {
		return id;
	}
	
	public String getManufacturer() {
		return manufacturer;
	}
	
	public String getModel() {
		return model;
	}
	
	public String getOsVersion() {
		return osVersion;
	}
	
	public String getProduct() {
		return product;
	}
	
	public String getRelease() {
		return release;
	}
	
	public int getSdkVersion() {
		return sdkVersion;
	}
	
	public static final Creator<Device> CREATOR = new Creator<Device>() {
		@Override
		public Device createFromParcel(Parcel in) {
			return new Device(in);
		}
		
		@Override
		public Device[] newArray(int size) {
			return new Device[size];
		}
	};
	
	/**
	 * Field order must mirror writeToParcel; a mismatch would silently put values into the wrong
	 * fields.
	 */
	protected Device(Parcel in) {
		
		hardware     = in.readString();
		id           = in.readString();
		manufacturer = in.readString();
		model        = in.readString();
		osVersion    = in.readString();
		product      = in.readString();
		release      = in.readString();
		sdkVersion   = in.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(hardware);
		dest.writeString(id);
		dest.writeString(manufacturer);
		dest.writeString(model);
		dest.writeString(osVersion);
		dest.writeString(product);
		dest.writeString(release);
		dest.writeInt(sdkVersion);
	}
	
	/**
	 * sdkVersion is printed inside quotes like the string fields.
	 */
	@Override
	public String toString() {
		return "Device{" +
				"id='" + id + '\'' +
				", hardware='" + hardware + '\'' +
				", manufacturer='" + manufacturer + '\'' +
				", model='" + model + '\'' +
				", osVersion='" + osVersion + '\'' +
				", product='" + product + '\'' +
				", release='" + release + '\'' +
				", sdkVersion='" + sdkVersion + '\'' +
				'}';
	}
	
	/**
	 * Each field starts with a value read from the running device, so new Builder().build()
	 * describes the current device without any setter calls.
	 */
	public static class Builder {
		private String hardware     = Build.HARDWARE;
		/**
		 * Defaults to the manufacturer and model joined by a hyphen; for example, manufacturer
		 * "maker" and model "m1" give "maker-m1".
		 */
		private String id           = String.format("%s-%s", Build.MANUFACTURER, Build.MODEL);
		private String manufacturer = Build.MANUFACTURER;
		private String model        = Build.MODEL;
		/**
		 * Taken from the JVM "os.version" system property rather than from Build, so it is null if
		 * that property is absent.
		 */
		private String osVersion    = System.getProperty("os.version");
		private String product      = Build.PRODUCT;
		private String release      = Build.VERSION.RELEASE;
		private int    sdkVersion   = Build.VERSION.SDK_INT;

		public Builder() {
		}

		/**
		 * Can be called repeatedly; each call makes a new Device from the builder's current
		 * values.
		 */
		public Device build() {
			return new Device(this);
		}

		public Builder hardware(String hardware) {
			this.hardware = hardware;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder manufacturer(String manufacturer) {
			this.manufacturer = manufacturer;
			return this;
		}

		public Builder model(String model) {
			this.model = model;
			return this;
		}

		public Builder osVersion(String osVersion) {
			this.osVersion = osVersion;
			return this;
		}

		public Builder product(String product) {
			this.product = product;
			return this;
		}

		public Builder release(String release) {
			this.release = release;
			return this;
		}

		public Builder sdkVersion(int sdkVersion) {
			this.sdkVersion = sdkVersion;
			return this;
		}
	}
	
}
