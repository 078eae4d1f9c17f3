/*
 * Converts the network ToggleEntity into the domain Toggle; the use case calls only reverseMap.
 */
package mx.dorlenor.toggles.data.net.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.toggles.data.entity.ToggleEntity;
import mx.dorlenor.toggles.domain.model.Toggle;

public class TogglesMapper extends Mapper<Toggle,ToggleEntity>{

    @Override
    public ToggleEntity map(Toggle toggle) {
        return null;
    }

    /**
     * Copies name and flag as they are, and a null entity throws NullPointerException here.
     */
    @Override
    public Toggle reverseMap(ToggleEntity toggleEntity) {
        return new Toggle(toggleEntity.getName(),toggleEntity.getToggled());
    }
}
