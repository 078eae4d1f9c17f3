/*
 * Jackson model mapping the JSON keys pages, clicks and events each to a map from string key to
 * Event; each map starts empty, so a missing key leaves an empty map.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

public class TealiumConfiguration {

    @JsonProperty("pages")
    public HashMap<String, Event> pages = new HashMap<>();

    @JsonProperty("clicks")
    public HashMap<String, Event> clicks = new HashMap<>();

    @JsonProperty("events")
    public HashMap<String, Event> events = new HashMap<>();
}
