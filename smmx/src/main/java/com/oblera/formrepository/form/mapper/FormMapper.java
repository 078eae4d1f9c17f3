/*
 * Builds a Form from a FormDto and the resource id passed in. Fields are mapped once, and that
 * same list is handed to both RulesMapper and the Form constructor.
 */
package com.oblera.formrepository.form.mapper;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formrepository.entities.FormDto;

import java.util.List;

/**
 * Maps the formDto object, its fields and its rules, into the {@link Form} object
 *
 */
public class FormMapper {

    public static Form map(FormDto formDto, String resourceId) {
        List<Field> fields = FieldMapper.map(formDto.getFields());
        return new Form(formDto.getId(),
                resourceId,
                formDto.getType(),
                formDto.getLabel(),
                fields,
                RulesMapper.map(formDto.getRules(), fields),
                formDto.getActionLabel());
    }
}
