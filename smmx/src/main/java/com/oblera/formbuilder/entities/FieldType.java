/*
 * Each Field subclass returns one of these from getType; for example, FieldSet returns FIELDSET.
 */
package com.oblera.formbuilder.entities;

/**
 * The kinds of field the server sends; FieldMapper picks the entity class by this name.
 */
public enum FieldType {
    TEXT,
    NUMERIC,
    MAP,
    PICKER,
    MULTIPICKER,
    RANGE,
    SWITCH,
    IMAGES,
    FIELDSET
}
