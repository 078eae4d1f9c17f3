/*
 * Click configuration entry: the inherited name sources plus the AT Internet click type that is
 * passed to xt_click.
 */
package com.oblera.scm.nextgenapp.tracking.xiti.models;

import com.atinternet.tag.ATParams;
import com.fasterxml.jackson.annotation.JsonProperty;

public class XitiClick extends XitiItem {

    @JsonProperty("type")
    public ATParams.clicType type;
}
