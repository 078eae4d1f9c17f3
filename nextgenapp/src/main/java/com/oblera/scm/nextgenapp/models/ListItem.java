/*
 * A mutable pair of a list position and a model; the index is 0 and the model null until they are
 * set.
 */
package com.oblera.scm.nextgenapp.models;

/**
 * One item handed out by a list manager: its position in the list and its model.
 */
public class ListItem<T> {

    private int index;

    private T model;

    public ListItem() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }
}
