/*
 * Read-only accessors of a selling point; since it extends Serializable, every implementation must
 * be serializable too.
 */
package mx.dorlenor.android.shops.library;

import java.io.Serializable;

/**
 * A selling point a shop shows (legacy shops API).
 */
public interface Usp extends Serializable {
    String getIcon();

    String getLabel();

    Integer getWeight();

    String getId();
}
