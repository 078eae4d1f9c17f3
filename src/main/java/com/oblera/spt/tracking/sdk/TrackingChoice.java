package com.oblera.spt.tracking.sdk;

/**
 * Value that indicates the user's choice with respect to tracking.
 */
public enum TrackingChoice {
    /**
     * Indicates that the user has allowed tracking.
     */
    ALLOW_TRACKING,
    /**
     * Indicates that the user has opted out of tracking.
     */
    DO_NOT_TRACK,
    /**
     * Indicates that the user's choice is not known.
     */
    UNKNOWN
}
