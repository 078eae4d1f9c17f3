/*
 * A generic one-method listener that receives the tapped item itself, not its position.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

/** Told which item of a list was tapped. */
public interface OnItemViewClickListener<T> {
    void onItemViewClick(T item);
}
