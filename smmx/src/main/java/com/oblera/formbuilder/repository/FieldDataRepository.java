/*
 * Declares an asynchronous lookup of field data for one field of a form, given the fields it
 * depends on.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.Form;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FieldDataRepository {

    Single<FieldData> getFieldData(Form form, Field field, List<Field> dependentFields);

}
