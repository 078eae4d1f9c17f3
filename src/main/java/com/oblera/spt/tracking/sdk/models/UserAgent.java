package com.oblera.spt.tracking.sdk.models;

import android.os.Build;

/**
 * Wraps a user-agent string
 */
public class UserAgent {
    private String versionName = "5.1.5_playservices_11_0_1";
    private int versionCode = 1401;
    /**
     * Build values that contain non-ASCII characters are swapped for fixed placeholders, so the
     * string stays ASCII-only.
     */
    private String manufacturer = asciiOrDefault(Build.MANUFACTURER, "NonAsciiManufacturer");
    private String model = asciiOrDefault(Build.MODEL, "NonAsciiModel");
    private String hardware = asciiOrDefault(Build.HARDWARE, "NonAsciiHardware");
    private int sdkInt = Build.VERSION.SDK_INT;
    private String appName;

    public UserAgent(String appName) {
        this.appName = appName;
    }

    /**
     * This constructor stores its arguments as given and applies no ASCII filtering.
     */
    public UserAgent(String versionName, int versionCode, String manufacturer, String model, String hardware,
                     int sdkInt, String appName) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.manufacturer = manufacturer;
        this.model = model;
        this.hardware = hardware;
        this.sdkInt = sdkInt;
        this.appName = appName;
    }

    /**
     * Return the value as ascii value unless it can't be represented in ascii in which case it
     * returns the default value
     * @param value the value to verify if ascii
     * @param defaultValue the value to return if the value is none ascii
     * @return the value if it only contains ascii chars and the default value if the value contains none ascii chars
     */
    static String asciiOrDefault(String value, String defaultValue) {
        String usableValue;
        // The whole string must be ASCII. An empty string matches, and null is returned unchanged
        // rather than replaced by the default.
        if (value == null || value.matches("\\A\\p{ASCII}*\\z")) {
            usableValue = value;
        } else {
            usableValue = defaultValue;
        }
        return usableValue;
    }

    @Override
    public String toString() {
        // This format will make this library identifiable in networking code, but will still need to embed version
        // information of this library
        return "Android SPT Tracker " + versionName + " " + versionCode + " - " + appName +
               " (" + manufacturer + "," + model + "," + hardware + "," + sdkInt + ")";
    }
}
