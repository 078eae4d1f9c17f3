/*
 * Holds the name sources shared by pages and clicks. getTagNameParts lists the present ones in the
 * order chapter, sub-chapter, sub-sub-chapter, page name, and XitiTag resolves and joins them into
 * the tag name. Absent sources are skipped, so the list can be empty.
 */
package com.oblera.scm.nextgenapp.tracking.xiti.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public abstract class XitiItem {

    @JsonProperty("page_name")
    public XitiSource pageName;

    @JsonProperty("chapter")
    public XitiSource chapter;

    @JsonProperty("sub_chapter")
    public XitiSource subChapter;

    @JsonProperty("sub_sub_chapter")
    public XitiSource subSubChapter;

    public ArrayList<XitiSource> getTagNameParts() {
        ArrayList<XitiSource> nameParts = new ArrayList<>();

        if (chapter != null) {
            nameParts.add(chapter);
        }
        if (subChapter != null) {
            nameParts.add(subChapter);
        }
        if (subSubChapter != null) {
            nameParts.add(subSubChapter);
        }
        if (pageName != null) {
            nameParts.add(pageName);
        }

        return nameParts;
    }
}
