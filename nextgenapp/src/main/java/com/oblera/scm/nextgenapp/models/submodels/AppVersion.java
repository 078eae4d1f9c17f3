/*
 * Holds a version string and orders versions by comparing their dot-separated parts as numbers.
 * The equality and greater or lesser helpers each call compareTo, which hands off to one static
 * comparator, so they all share the same ordering. The version string is the only state, and it is
 * parcelled as a single string that the private Parcel constructor reads back.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.Comparator;

public class AppVersion implements DataModel {
    @JsonIgnore
    String mVersionNumber;

    @JsonIgnore
    public String getVersionNumber() {
        return mVersionNumber;
    }

    public AppVersion() {
    }

    public AppVersion(String versionNumber) {
        mVersionNumber = versionNumber;
    }

    /**
     * A null argument does not throw; the comparator treats it like version "0", so
     * "0.0".compareTo(null) gives 0.
     */
    public int compareTo(AppVersion that) {
        return APP_VERSION_ORDERING.compare(this, that);
    }

    /**
     * Compares dot-separated parts numerically; missing parts and null versions count as 0, so
     * "1.2" equals "1.2.0" and a null version equals "0". Example: "1.10" > "1.9" because 10 > 9.
     */
    private static final Comparator<AppVersion> APP_VERSION_ORDERING = new Comparator<AppVersion>() {
        @Override
        public int compare(AppVersion v1, AppVersion v2) {
            String version1, version2;
            version1 = v1 == null || v1.getVersionNumber() == null ? "0" : v1.getVersionNumber();
            version2 = v2 == null || v2.getVersionNumber() == null ? "0" : v2.getVersionNumber();

            // The dot is escaped because split takes a regex, and a bare "." would match every
            // character and leave no parts to compare.
            String[] parts1 = version1.split("\\."), parts2 = version2.split("\\.");
            // The longer length, so trailing parts of the longer version
            // are compared against 0.
            int longerLength = Math.max(parts1.length, parts2.length);

            for (int i = 0; i < longerLength; i++) {
                // Example: "2.0.1" against "2" reaches i = 2 with n1 = 1 and n2 = 0, so the result
                // is 1.
                int n1 = i < parts1.length ? getCleanInteger(parts1[i]) : 0,
                    n2 = i < parts2.length ? getCleanInteger(parts2[i]) : 0;

                // The first part that differs decides the result, so "2.0" beats "1.99" at i = 0
                // and later parts are never read.
                if (n1 < n2) return -1;

                if (n1 > n2) return 1;
            }

            return 0;
        }

        // Strips non-digits, so "3b" is 3 and "beta" is 0. A digit run too long for int makes
        // parseInt throw.
        private int getCleanInteger(String kindOfANumber) {
            String cleanNumber = kindOfANumber.replaceAll("[^0-9]+", "");
            // The empty check is needed because parseInt("") would throw for a part with no
            // digits.
            return cleanNumber.length() == 0 ? 0 : Integer.parseInt(cleanNumber);
        }
    };

    /**
     * This overloads equals rather than overriding equals(Object), so collections and hashing do
     * not use it.
     */
    public boolean equals(AppVersion that) {
        return this.compareTo(that) == 0;
    }

    public boolean isGreaterThan(AppVersion that) {
        return this.compareTo(that) > 0;
    }

    public boolean isGreaterOrEqualThan(AppVersion that) {
        return this.compareTo(that) >= 0;
    }

    public boolean isLesserThan(AppVersion that) {
        return this.compareTo(that) < 0;
    }

    public boolean isLesserOrEqualThan(AppVersion that) {
        return this.compareTo(that) <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(mVersionNumber);
    }

    public static Parcelable.Creator<AppVersion> CREATOR = new Parcelable.Creator<AppVersion>() {
        @Override
        public AppVersion createFromParcel(Parcel source) {
            return new AppVersion(source);
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };

    private AppVersion(Parcel source) {
        // Only one string is read, matching the single writeString in writeToParcel.
        ParcelReader reader = new ParcelReader(source);
        mVersionNumber = reader.readString();
    }
}
