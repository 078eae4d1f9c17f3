/*
 * Holds a team member in one of two ways: Gson fills it from the API's JSON keys through the
 * no-argument constructor and the public fields, or it is built as a copy of any other TeamMember.
 * The getters just return the fields, so a key missing from the JSON reads back as null.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a shop's team as the legacy shops API sends it, or a copy of another TeamMember.
 */
public class TeamMemberModel implements TeamMember {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("position")
    public String position;

    @SerializedName("email")
    public String email;

    @SerializedName("photo")
    public MediaData photo;

    public TeamMemberModel() { }

    /**
     * Copies references only, so the photo object is shared with the source; a null teamMember
     * throws NullPointerException.
     */
    public TeamMemberModel(TeamMember teamMember) {
        this.id = teamMember.getId();
        this.name = teamMember.getName();
        this.position = teamMember.getPosition();
        this.email = teamMember.getEmail();
        this.photo = teamMember.getPhoto();
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public MediaData getPhoto() {
        return photo;
    }
}
