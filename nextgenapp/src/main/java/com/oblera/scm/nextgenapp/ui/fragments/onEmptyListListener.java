/*
 * A single-method callback with no state of its own; each implementer decides what an empty list
 * means for its screen.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

/** Told when the list a pager shows has no item left (the last ad was removed). */
public interface onEmptyListListener {
    void onEmptyList();
}
