/*
 * Gson-mapped reply of the toggle endpoint, which the mapper turns into a domain Toggle.
 */
package mx.dorlenor.toggles.data.entity;

import com.google.gson.annotations.SerializedName;

public class ToggleEntity {

    @SerializedName("name")
    private String name;

    /**
     * This is a boxed Boolean, so it stays null when the JSON lacks this key.
     */
    @SerializedName("toggled")
    private Boolean toggled;

    public ToggleEntity(String name,Boolean toggled){
        this.name = name;
        this.toggled = toggled;

    }
    public String getName(){
        return name;
    }

    public Boolean getToggled(){
        return toggled;
    }
}
