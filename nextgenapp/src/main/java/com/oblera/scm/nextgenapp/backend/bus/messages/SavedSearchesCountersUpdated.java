package com.oblera.scm.nextgenapp.backend.bus.messages;

/**
 * Saved Searches counters was updated
 */
public class SavedSearchesCountersUpdated implements Message {
}
