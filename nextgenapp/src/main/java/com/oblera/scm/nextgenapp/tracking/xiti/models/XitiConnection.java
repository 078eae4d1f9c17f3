/*
 * Jackson model of one tagging connection entry. XitiManager.start requires the subdomain and site
 * id; the subsite and domain are optional.
 */
package com.oblera.scm.nextgenapp.tracking.xiti.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class XitiConnection {

    @JsonProperty("subdomain")
    public String subdomain;

    @JsonProperty("site_id")
    public String siteId;

    @JsonProperty("subsite")
    public String subsite;

    @JsonProperty("domain")
    public String domain;

}
