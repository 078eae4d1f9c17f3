/*
 * Holds Mixpanel settings bound by Jackson from the JSON keys token, qa_token and events; fields
 * start empty so absent keys never leave nulls.
 */
package com.oblera.scm.nextgenapp.tracking.mixpanel.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

public class MixpanelConfig {

    @JsonProperty("token")
    public String token = new String();

    @JsonProperty("qa_token")
    public String qaToken = new String();

    @JsonProperty("events")
    public HashMap<String, MixpanelEvent> events = new HashMap<>();

}
