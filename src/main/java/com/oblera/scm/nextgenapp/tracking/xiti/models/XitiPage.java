/*
 * Page configuration entry: level2 and the inherited name sources are required to send a page hit,
 * while the keyword pair and the three tree ids are optional groups. Both variable lists default
 * to empty, so pages without them loop over nothing.
 */
package com.oblera.scm.nextgenapp.tracking.xiti.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class XitiPage extends XitiItem {
    @JsonProperty("level2")
    public XitiSource level2;

    @JsonProperty("engine_keywords_page_number")
    public XitiSource engineKeywordsPageNumber;

    @JsonProperty("engine_keywords_search_term")
    public XitiSource engineKeywordsSearchTerm;

    @JsonProperty("custom_tree_id1")
    public XitiSource customTreeId1;

    @JsonProperty("custom_tree_id2")
    public XitiSource customTreeId2;

    @JsonProperty("custom_tree_id3")
    public XitiSource customTreeId3;

    @JsonProperty("site_custom_vars")
    public ArrayList<XitiSource> siteCustomVars;

    @JsonProperty("page_custom_vars")
    public ArrayList<XitiSource> pageCustomVars;

    public XitiPage() {
        super();
        this.siteCustomVars = new ArrayList<>();
        this.pageCustomVars = new ArrayList<>();
    }
}
