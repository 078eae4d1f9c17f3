/*
 * Reports a move either by old and new position or by a continue flag and new position.
 */
package com.oblera.scm.nextgenapp.ui.listeners;

public interface OnRearrangeListener {
    void onRearrange(int position, int newPosition);

    void onRearrange(boolean continueRearrange, int newPosition);
}
