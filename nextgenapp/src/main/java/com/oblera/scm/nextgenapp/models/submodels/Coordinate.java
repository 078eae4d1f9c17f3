/*
 * Holds a map point with an optional radius that makes it approximate. The copy constructor,
 * equals and the Parcel methods cover all three values, while hashCode uses only latitude and
 * longitude.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * A point on the map. A radius in metres marks an approximate area around it; without one the
 * point is precise.
 */
public class Coordinate implements DataModel {

    @JsonProperty("latitude")
    public double latitude;

    @JsonProperty("longitude")
    public double longitude;

    /**
     * Not required in JSON; when absent it stays 0, which isPrecise treats as a precise point.
     */
    @JsonProperty(value = "radius", required = false)
    public double radius;

    public Coordinate() {
    }

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        // Radius stays 0 here, so a point built this way is precise.
        this.longitude = longitude;
    }

    public Coordinate(Coordinate other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.radius = other.radius;
    }

    @JsonIgnore
    public boolean isPrecise() {
        // A radius of zero or below counts as precise; a radius of 50 marks a 50-metre area.
        return radius <= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Coordinate) {
            Coordinate other = (Coordinate) o;
            // Exact double comparison of all three values: the same point with radius 0 and with
            // radius 100 is not equal.
            return latitude == other.latitude && longitude == other.longitude && radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Leaves radius out, so points that differ only in radius share a hash code; latitude 1.0
        // and longitude 2.0 hash as 31 times the hash of 1.0 plus the hash of 2.0.
        return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeDouble(latitude)
                .writeDouble(longitude)
                .writeDouble(radius);
    }

    private Coordinate(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        latitude = reader.readDouble();
        longitude = reader.readDouble();
        radius = reader.readDouble();
    }

    public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
        public Coordinate createFromParcel(Parcel source) {
            return new Coordinate(source);
        }

        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };
}
