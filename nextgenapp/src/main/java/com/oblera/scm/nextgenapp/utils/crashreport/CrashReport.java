/*
 * Forwards every crash-report call to one tool taken from the config on first use and kept for the
 * rest of the process. The fetch is synchronized, so concurrent first calls share one tool.
 */
package com.oblera.scm.nextgenapp.utils.crashreport;

import com.oblera.scm.nextgenapp.config.ConfigContainer;

/**
 * The app's way to the crash reporting service that the site's config names.
 */
public final class CrashReport {

    private static CrashReportTool tool;

    private CrashReport() {
    }

    private static synchronized CrashReportTool getTool() {
        if (tool == null) {
            // Read only while null: a tool set in the config later is not picked up, and a null
            // answer is asked for again on the next call.
            tool = ConfigContainer.getConfig().getCrashReportTool();
        }
        return tool;
    }

    public static void attachFragment(Object fragment) {
        getTool().attachFragment(fragment);
    }

    public static void detachFragment(Object fragment) {
        getTool().detachFragment(fragment);
    }

    public static void beginTransaction(String name) {
        getTool().beginTransaction(name);
    }

    public static void endTransaction(String name) {
        getTool().endTransaction(name);
    }

    public static void failTransaction(String name) {
        getTool().failTransaction(name);
    }

    public static void log(int priority, String tag, String message) {
        getTool().log(priority, tag, message);
    }

    public static void logException(Throwable throwable) {
        getTool().logException(throwable);
    }
}
