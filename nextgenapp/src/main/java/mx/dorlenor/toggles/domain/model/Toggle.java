/*
 * Domain value for one toggle, holding its name and flag, of which only the flag is readable.
 */
package mx.dorlenor.toggles.domain.model;

public class Toggle {

    private String name;

    private Boolean toggled;

    public Toggle(String name, Boolean toggled) {
       this.name = name;
       this.toggled = toggled;
    }

    public Boolean getToggled(){
        return this.toggled;
    }

}
