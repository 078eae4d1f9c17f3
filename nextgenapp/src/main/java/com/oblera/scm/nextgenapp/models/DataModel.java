/*
 * Adds nothing to Parcelable, so every model sharing it can be handled as one parcelable type.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcelable;

public interface DataModel extends Parcelable {
}
