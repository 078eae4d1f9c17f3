/*
 * Empty bus message that carries no data; its type alone is the signal.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class MetaDataManagerCompletedMessage implements Message {
}
