/*
 * Applies value changes to form fields and passes them through the form's rules. Setting a value
 * runs every rule against the changed field. Each non-null FieldData a rule returns is applied to
 * that rule's target field, and to matching children when the target is a FieldSet. A new value it
 * carries is set through setFieldValue, which runs the rules again, so rule effects can cascade.
 * Changed fields are pushed to observers of getFieldToUpdateStream. Remote data comes from the
 * repository, and its subscriptions are held until stop clears them.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.entities.Rule;
import com.oblera.formbuilder.repository.FieldDataRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DoSetFieldValue {

    /**
     * Emits each field whose state changed, loading-state changes included, so subscribers can
     * refresh it.
     */
    private final PublishSubject<Field> fieldToUpdateStream = PublishSubject.create();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FieldDataRepository fieldDataRepository;

    public DoSetFieldValue(FieldDataRepository fieldDataRepository) {
        this.fieldDataRepository = fieldDataRepository;
    }

    /**
     * Without a repository, remote rule results only turn the loading flag on and then off again.
     */
    public DoSetFieldValue() {
    }

    /**
     * Sends at most one stream event per field, after nested FieldSet entries and any value change
     * have been applied. Setting the value can start further rules before this event is sent.
     */
    private void applyChangesToField(Form form, FieldData fieldData, Field field) {
        boolean hasChanged = field.apply(fieldData);
        applyFieldDataToFieldSet(form, fieldData, field);
        if (hasFieldDataValidValue(fieldData, field)) {
            setFieldValue(form, field, fieldData.getValue());
            hasChanged = true;
        }
        if (hasChanged) {
            fieldToUpdateStream.onNext(field);
        }
    }

    private void applyFieldData(Form form, Field rulesField, FieldData fieldData, List<Field> dependentFields) {
        applyChangesToField(form, fieldData, rulesField);
        // The local part of the data is applied before the remote request starts.
        if (fieldData.isRemote()) {
            getRemoteFieldData(form, dependentFields, rulesField);
        }
    }

    private void applyFieldDataToFieldSet(Form form, FieldData data, Field field) {
        if (data.getFields() != null && field instanceof FieldSet) {
            for (Map.Entry<String, FieldData> entry : data.getFields().entrySet()) {
                Field localFieldInFieldSet = ((FieldSet) field).getField(entry.getKey());
                if (localFieldInFieldSet != null) {
                    applyChangesToField(form, entry.getValue(), localFieldInFieldSet);
                }
            }
        }
    }

    private void getRemoteFieldData(Form form, List<Field> dependentFields, Field field) {
        // The field is marked loading and sent out before the request, so observers can show
        // progress. Only failure or a missing repository clear the flag here.
        field.setLoading(true);
        fieldToUpdateStream.onNext(field);
        if (fieldDataRepository != null) {
            compositeDisposable.add(fieldDataRepository.getFieldData(form, field, dependentFields)
                    .subscribe(fieldData -> {
                        field.setLoaded(true);
                        applyChangesToField(form, fieldData, field);
                    }, error -> {
                        field.setLoading(false);
                        fieldToUpdateStream.onNext(field);
                    }));
        } else {
            field.setLoading(false);
            fieldToUpdateStream.onNext(field);
        }
    }

    /**
     * A null value means the data carries no value. An equal value is skipped, for example current
     * "a" and data "a", so rules are not run again.
     */
    private boolean hasFieldDataValidValue(FieldData data, Field field) {
        return data.getValue() != null && !data.getValue().equals(field.getValue());
    }

    private void makeChangesWithRules(Form form, Field field) {
        for (Rule rule : form.getRules()) {
            // A null result means the rule does not apply to this change.
            FieldData fieldData = rule.execute(field);
            if (fieldData != null) {
                applyFieldData(form, rule.getField(), fieldData, rule.getDependentFields());
            }
        }
    }

    public Observable<Field> getFieldToUpdateStream() {
        return fieldToUpdateStream;
    }

    public void reloadField(Form form, Field field) {
        Rule rule = form.getFieldRule(field);
        if (rule != null) {
            // Only the field's own rule runs again, called without a changed field.
            FieldData fieldData = rule.execute();
            if (fieldData != null) {
                applyFieldData(form, rule.getField(), fieldData, rule.getDependentFields());
            }
        }
    }

    public void setFieldValue(Form form, Field field, String value) {
        // The value must not be null. An unchanged value does nothing, so rules run only on real
        // changes.
        if (!value.equals(field.getValue())) {
            field.setValue(value);
            makeChangesWithRules(form, field);
        }
    }

    public Single<Field> setFieldValue(Form form, MapField field, LocationMap value) {
        // Unlike the string variant, this sets the location and runs the rules on every
        // subscription, with no equality check.
        return Single.fromCallable(() -> {
            field.setLocation(value);
            makeChangesWithRules(form, field);
            return field;
        });
    }

    public void stop() {
        // Clearing disposes pending remote requests but leaves the container usable for later
        // ones.
        compositeDisposable.clear();
    }

}
