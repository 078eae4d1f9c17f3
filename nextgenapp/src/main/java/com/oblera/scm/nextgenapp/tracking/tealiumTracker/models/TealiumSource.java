/*
 * Jackson model for one source entry with field, value, prefix and key. The JSON "origin" is
 * routed through setOrigin and getOrigin, and setOrigin also stores a second copy in rawOrigin, so
 * later writes to the public origin field leave the raw value as it was read.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TealiumSource {

    @JsonProperty("field")
    public String field;

    @JsonProperty("value")
    public String value;

    /**
     * Defaults to an empty string, so a missing "prefix" in the JSON never leaves it null.
     */
    @JsonProperty("prefix")
    public String prefix = "";

    @JsonProperty("key")
    public String key;

    @JsonIgnore
    public String origin;

    @JsonIgnore
    private String rawOrigin; //the origin exactly as it came from the JSON

    @JsonProperty("origin")
    public void setOrigin (String origin) {
        this.origin = origin;
        this.rawOrigin = origin;
    }

    @JsonProperty("origin")
    public String getOrigin() {
        return this.origin;
    }

    @JsonIgnore
    public String getRawOrigin() {
        // Gives an empty string instead of null when setOrigin was never called or was given null.
        return rawOrigin == null ? "" : rawOrigin;
    }

    @JsonIgnore
    public String toString () {
        return "XitiSource - Origin: " + origin + ". Value: " + value + ". Key: " + key;
    }


}
