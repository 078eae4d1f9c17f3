/*
 * Builds text describing the device and OS from android.os.Build, including a framed multi-line
 * block.
 */
package com.oblera.scm.nextgenapp.utils;

import android.os.Build;

public class DeviceUtils {
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;

    }

    public static String getAndroidVersion() {
        // SDK_INT is an int formatted with %s, giving text such as "Android 8.0.0 (26)".
        return String.format("Android %s (%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    /**
     * Returns a block with separator lines above and below, holding a fixed app version, the
     * manufacturer and model, and the OS text, and ending in two newlines.
     */
    public static String getDeviceInfo() {
        final Character newline = '\n';
        final String separatorLine = "==================";
        // CHECKSTYLE:OFF
        StringBuilder sb = new StringBuilder()
                .append(newline)
                .append(separatorLine)
                .append(newline)
                .append("Platform: Android")
                .append(newline)
                .append("Version: ")
                .append("10.6.50.0")
                .append(newline)
                .append("Model: ")
                .append(getDeviceName())
                .append(newline)
                .append("OS: ")
                .append(getAndroidVersion())
                .append(newline)
                .append(separatorLine)
                .append(newline)
                .append(newline);
        // CHECKSTYLE:ON
        return sb.toString();
    }
}
