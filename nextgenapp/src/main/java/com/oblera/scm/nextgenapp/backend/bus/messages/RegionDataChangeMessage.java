/*
 * Empty bus message that signals a region data change by its type alone.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class RegionDataChangeMessage implements Message {
}
