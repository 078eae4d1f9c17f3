/*
 * Body of a notification status report: the site name plus a status whose lowercase wire name
 * StatusConverterFactory writes out.
 */
package com.oblera.knocker.android.api.status;

/**
 * The status a notification reached on this device, reported for its site.
 */
public class EventStatusPayload {

    public enum Status {
        RECEIVED("received"),
        READ("read");

        /**
         * The value sent on the wire; for example, READ is sent as "read".
         */
        private final String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final String siteName;
    private final Status status;

    public EventStatusPayload(String siteName, Status status) {
        this.siteName = siteName;
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public Status getStatus() {
        return status;
    }
}
