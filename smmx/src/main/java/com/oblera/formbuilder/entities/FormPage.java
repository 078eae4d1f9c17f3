/*
 * Holds what the view needs to draw one page: the page id, the title, the fields, the labels of
 * the previous and next buttons, and the field that is current. Every part except currentField is
 * fixed at construction. The constructor picked decides which of previousPage and currentField
 * start empty.
 */
package com.oblera.formbuilder.entities;

import java.util.List;

/**
 * One page of a form as the view shows it: its fields, and the labels of the buttons to the
 * previous and next pages (empty when there is none).
 */
public class FormPage {
    private final String currentPageId;
    private final String title;
    private final List<Field> fields;
    private final String previousPage;
    private final String nextPage;
    private String currentField;

    /**
     * Sets previousPage to empty, so there is no previous button, and keeps the given current
     * field.
     */
    public FormPage(String currentPageId, String title, String currentField, List<Field> fields, String nextPage) {
        this.currentPageId = currentPageId;
        this.title = title;
        this.currentField = currentField;
        this.fields = fields;
        this.previousPage = "";
        this.nextPage = nextPage;
    }

    /**
     * Gives both button labels and starts with an empty current field.
     */
    public FormPage(String currentPageId, String title, List<Field> fields, String previousPage, String nextPage) {
        this.currentPageId = currentPageId;
        this.title = title;
        this.currentField = "";
        this.fields = fields;
        this.previousPage = previousPage;
        this.nextPage = nextPage;
    }

    /**
     * Builds a page with no previous button and no current field, by passing an empty previousPage
     * on.
     */
    public FormPage(String currentPageId, String title, List<Field> fields, String nextPage) {
        this(currentPageId, title, fields, "", nextPage);
    }

    public String getCurrentField() {
        return currentField;
    }

    public String getCurrentPageId() {
        return currentPageId;
    }

    public List<Field> getFields() {
        return fields;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only change a page allows after construction.
     */
    public void setCurrentField(String currentField) {
        this.currentField = currentField;
    }
}
