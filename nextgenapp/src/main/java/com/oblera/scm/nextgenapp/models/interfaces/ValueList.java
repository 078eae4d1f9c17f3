/*
 * Gives access by position to a parameter's options without exposing their collection.
 */
package com.oblera.scm.nextgenapp.models.interfaces;

import com.oblera.scm.nextgenapp.models.internal.ValueListItem;

/**
 * The values a parameter can take, read by position.
 */
public interface ValueList {

    ValueListItem get(int pos);

    int size();
}
