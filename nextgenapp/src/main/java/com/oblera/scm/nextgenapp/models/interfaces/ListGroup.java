/*
 * Describes each run of items by its size and its label; the label needs a Context to be resolved.
 */
package com.oblera.scm.nextgenapp.models.interfaces;

import android.content.Context;

/**
 * A group of consecutive items of a list (a distance bucket of a proximity search): how many
 * items it holds and the header shown above them.
 */
public interface ListGroup {

    int getCount();

    String getLabel(Context context);
}
