/*
 * Read-only contract for a shop team member: id, name, position, email and photo.
 */
package mx.dorlenor.android.shops.library.models;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    public Integer getId();
    public String getName();
    public String getPosition();
    public String getEmail();
    public MediaData getPhoto();
}
