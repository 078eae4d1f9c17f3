package com.oblera.scm.nextgenapp.backend.bus.messages;

/**
 * Bus message, to notify subscribers network restored
 */
public class NetworkRestoredMessage {
}
