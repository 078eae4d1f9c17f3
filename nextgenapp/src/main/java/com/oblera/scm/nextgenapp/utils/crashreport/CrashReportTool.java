/*
 * The calls that CrashReport forwards; each implementation decides how they are recorded, and
 * begin, end and fail are given the same transaction name.
 */
package com.oblera.scm.nextgenapp.utils.crashreport;

/**
 * A crash reporting service: which screens are open, the app's transactions (a search, an ad
 * insertion, a reply), log lines and caught exceptions.
 */
public interface CrashReportTool {

    void attachFragment(Object fragment);

    void detachFragment(Object fragment);

    void beginTransaction(String name);

    void endTransaction(String name);

    void failTransaction(String name);

    void log(int priority, String tag, String message);

    void logException(Throwable throwable);
}
