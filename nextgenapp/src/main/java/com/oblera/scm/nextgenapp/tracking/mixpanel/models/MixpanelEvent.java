/*
 * Holds one Jackson-bound event definition: its name and its list of property names, both empty
 * when absent.
 */
package com.oblera.scm.nextgenapp.tracking.mixpanel.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class MixpanelEvent {

    @JsonProperty("name")
    public String name = new String();

    @JsonProperty("props")
    public ArrayList<String> props = new ArrayList<>();

}
