/*
 * Jackson model for the list stored under "tealium_sources"; the list starts empty rather than
 * null.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class Event {

    @JsonProperty("tealium_sources")
    public List<TealiumSource> tealiumSources = new ArrayList<>();

}
