/*
 * One binding call gives the view both the field to show and the actions to report through.
 */
package com.oblera.formui.base.view;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;

/**
 * A view that shows one field and reports its changes through the field actions.
 */
public interface FieldView {

    void bindField(Field field, FieldActions fieldActions);
}
