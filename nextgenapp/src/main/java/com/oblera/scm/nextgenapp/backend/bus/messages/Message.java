/*
 * Marker interface with no methods; most bus message classes in this package implement it.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public interface Message {
}
