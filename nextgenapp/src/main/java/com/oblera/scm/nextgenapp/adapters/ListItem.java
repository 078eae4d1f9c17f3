/*
 * Both fields are set once at construction; CategorySelectTreeAdapter stores a category code as
 * the value.
 */
package com.oblera.scm.nextgenapp.adapters;

/** A row of a selection list: the value it stands for and the label shown. */
public class ListItem<T> {

    private final T data;
    private final String label;

    public ListItem(T data, String label) {
        this.data = data;
        this.label = label;
    }

    public T getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }
}
