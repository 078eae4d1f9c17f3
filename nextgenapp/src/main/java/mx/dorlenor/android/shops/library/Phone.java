/*
 * Read-only view of a phone entry: its number, type name and type id.
 */
package mx.dorlenor.android.shops.library;

import java.io.Serializable;

public interface Phone extends Serializable {

    public String getPhone();
    public String getType();
    public Integer getTypeId();

}
