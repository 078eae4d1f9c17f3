/*
 * Holds a viewed content id and its category, both set once in the constructor and read through
 * getters, with no null checks.
 */
package com.oblera.spt.tracking.sdk;

public class ContentViewData {
    private String contentId;
    private String category;

    public ContentViewData(String contentId, String category) {
        this.contentId = contentId;
        this.category = category;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCategory() {
        return category;
    }
}
