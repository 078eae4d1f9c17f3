/*
 * Empty bus message that signals an SMS confirmation by its type alone.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class SMSConfirmationMessage implements Message {
}
