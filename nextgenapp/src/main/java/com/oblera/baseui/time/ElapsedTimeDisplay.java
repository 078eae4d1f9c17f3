/*
 * Formats elapsed milliseconds as display text, kept behind an interface so the format can be
 * replaced.
 */
package com.oblera.baseui.time;

/**
 * Turns an elapsed time in milliseconds into the text shown beside a message.
 */
public interface ElapsedTimeDisplay {

    String elapsedTimeToString(long elapsedTime);
}
