/*
 * Empty bus message that signals the start of the startup procedure by its type alone.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class StartupProcedureStartedMessage implements Message {
}
