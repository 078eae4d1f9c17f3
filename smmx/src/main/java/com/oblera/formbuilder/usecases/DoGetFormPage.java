/*
 * Builds the page of a form that should be shown, and moves forward or back through a multi-page
 * form. A form counts as multi-page when its type is "step" and its first two top-level fields are
 * FieldSets; each top-level FieldSet is then a page, and the form's current page id records the
 * page being shown. Other forms become a single page holding all their fields. The public methods
 * return lazy Singles that read and sometimes change the form's current page and field errors.
 * Failed lookups reach subscribers as errors.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormPage;
import com.oblera.formbuilder.exception.FirstFormPageException;
import com.oblera.formbuilder.exception.LastFormPageException;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public class DoGetFormPage {

    private static final String STEP = "step";

    /**
     * Only the upper bound is checked before indexing, so a position past the end gives false
     * instead of throwing.
     */
    private boolean containsFieldSet(Form form, int position) {
        return form.getFields().size() > position && form.getFields().get(position) instanceof FieldSet;
    }

    private boolean containsNextFieldSet(Form form, int position) {
        return containsFieldSet(form, position + 1);
    }

    private boolean containsPreviousFieldSet(Form form, int position) {
        return position - 1 >= 0 && form.getFields().get(position - 1) instanceof FieldSet;
    }

    /**
     * Searches the top-level fields for the page id. It returns -1 when nothing matches, including
     * when the id is empty, and callers treat that as "before the first page".
     */
    private int getCurrentPosition(Form form, String currentFormPageId) {
        for (Field field : form.getFields()) {
            if (field.getId().equals(currentFormPageId)) {
                return form.getFields().indexOf(field);
            }
        }
        return -1;
    }

    private FieldSet getFieldSet(Form form, int position) {
        if (containsFieldSet(form, position)) {
            return (FieldSet) form.getFields().get(position);
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Searches all fields of the form, nested ones included, and returns an empty string when none
     * has errors.
     */
    private String getFirstErrorFieldId(Form form) {
        Field firstField = null;
        for (Field field : form.getAllFields()) {
            if (field.hasErrorMessages()) {
                firstField = field;
                break;
            }
        }
        if (firstField != null) {
            return firstField.getId();
        }
        return "";
    }

    /**
     * Returns the id of the first top-level FieldSet that has a direct child with errors, or an
     * empty string, which makes provideFormPage fall back to the first page.
     */
    private String getFirstErrorFormPagePosition(Form form) {
        for (Field field : form.getFields()) {
            if (field instanceof FieldSet) {
                for (Field fieldSetField : ((FieldSet) field).getFields()) {
                    if (fieldSetField.hasErrorMessages()) {
                        return field.getId();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Unlike getFirstErrorFieldId, this looks only at top-level fields, which is what a
     * single-page form shows.
     */
    private String getFirstFieldWithErrors(Form form) {
        for (Field field : form.getFields()) {
            if (field.hasErrorMessages()) {
                return field.getId();
            }
        }
        return "";
    }

    private FieldSet getNextFieldSet(Form form, int position) {
        if (containsNextFieldSet(form, position)) {
            return (FieldSet) form.getFields().get(position + 1);
        }
        throw new IndexOutOfBoundsException();
    }

    private FieldSet getPreviousFieldSet(Form form, int position) {
        if (containsPreviousFieldSet(form, position)) {
            return (FieldSet) form.getFields().get(position - 1);
        }
        throw new IndexOutOfBoundsException();
    }

    private boolean hasNextStep(Form form, int position) {
        return position + 1 < form.getFields().size();
    }

    private boolean hasPreviousStep(Form form, int position) {
        return position > 0;
    }

    /**
     * True when a page follows the given one.
     */
    private boolean hasNextStep(Form form, String firstFormPageId) {
        for (Field field : form.getFields()) {
            if (field.getId().equals(firstFormPageId)) {
                return form.getFields().indexOf(field) + 1 < form.getFields().size();
            }
        }
        return false;
    }

    private boolean isStepForm(Form form) {
        return form.getType().equals(STEP)
                && form.getFields().size() >= 2
                && form.getFields().get(0) instanceof FieldSet
                && form.getFields().get(1) instanceof FieldSet;
    }

    private FormPage provideFirstFormPage(FieldSet firstFieldSet, FieldSet nextFieldSet) {
        return new FormPage(firstFieldSet.getId(), firstFieldSet.getLabel(), firstFieldSet.getFields(), nextFieldSet.getLabel());
    }

    /**
     * For a multi-page form: with fields [A,B,C], current page "B" gives position 1, which has a
     * previous and a next page, so a middle page with labels A and C. "C" gives the last page with
     * the form's action label. An empty or unknown id, or "A", gives the first page.
     */
    private FormPage provideFormPage(Form form) {
        if (isStepForm(form)) {
            int position = getCurrentPosition(form, form.getCurrentPage());
            if (!form.getCurrentPage().isEmpty() && hasPreviousStep(form, position)) {
                if (hasNextStep(form, position)) {
                    return provideMiddleFormPage(getFieldSet(form, position), getPreviousFieldSet(form, position), getNextFieldSet(form, position));
                }
                return provideLastFormPage(getFieldSet(form, position), getPreviousFieldSet(form, position), form.getActionLabel());
            }
            return provideFirstFormPage(getFieldSet(form, 0), getNextFieldSet(form, 0));
        }
        return provideSimpleFormPage(form);
    }

    private FormPage provideLastFormPage(FieldSet currentFieldSet, FieldSet previousFieldSet, String actionLabel) {
        return new FormPage(currentFieldSet.getId(), currentFieldSet.getLabel(),
                currentFieldSet.getFields(), previousFieldSet.getLabel(), actionLabel);
    }

    private FormPage provideMiddleFormPage(FieldSet currentFieldSet, FieldSet previousFieldSet, FieldSet nextFieldSet) {
        return new FormPage(currentFieldSet.getId(), currentFieldSet.getLabel(),
                currentFieldSet.getFields(), previousFieldSet.getLabel(), nextFieldSet.getLabel());
    }

    private FormPage provideSimpleFormPage(Form form) {
        return new FormPage(form.getId(), form.getLabel(), getFirstFieldWithErrors(form), form.getFields(), form.getActionLabel());
    }

    /**
     * This changes the form: its current page becomes the first page with an error, or the first
     * page when none is found. The focused field is then taken from all fields.
     */
    public Single<FormPage> getFirstErrorFormPage(Form form) {
        return Single.fromCallable(() -> {
            if (isStepForm(form)) {
                form.setCurrentPage(getFirstErrorFormPagePosition(form));
            }
            FormPage formPage = provideFormPage(form);
            formPage.setCurrentField(getFirstErrorFieldId(form));
            return formPage;
        });
    }

    public Single<FormPage> getFormPage(Form form) {
        return Single.fromCallable(() -> provideFormPage(form));
    }

    public Single<FormPage> getNextFormPage(Form form) {
        // The errors are read and the branch is chosen when this method is called, not when the
        // Single is subscribed.
        Map<String, List<String>> errors = form.getErrors();
        if (errors.isEmpty()) {
            if (form.getType().equals(STEP)) {
                // With fields [A,B,C]: current page A (0) gives position 1, a middle page B.
                // Current B gives 2, so size equals position+1 and C is the last page. Current C
                // gives 3, which matches no branch and ends in LastFormPageException. An unknown
                // current page (-1) gives 0, the first page.
                int position = getCurrentPosition(form, form.getCurrentPage()) + 1;
                if (position == 0) {
                    return Single.fromCallable(() -> provideFirstFormPage(getFieldSet(form, position),
                            getNextFieldSet(form, position)));
                }
                if (position >= 0) {
                    if (form.getFields().size() == position + 1) {
                        return Single.fromCallable(() -> provideLastFormPage(getFieldSet(form, position),
                                getPreviousFieldSet(form, position), form.getActionLabel()));
                    } else if (form.getFields().size() > position) {
                        return Single.fromCallable(() -> provideMiddleFormPage(getFieldSet(form, position),
                                getPreviousFieldSet(form, position), getNextFieldSet(form, position)));
                    }
                }
            }
            // When there are no errors, a form that is not a step form always ends here.
            return Single.error(new LastFormPageException());
        }
        // When there are errors, they are copied onto the fields and the page with the first error
        // is shown instead of advancing.
        form.setErrorMessagesToFields(errors);
        return getFirstErrorFormPage(form);
    }

    /**
     * With fields [A,B,C]: current C gives position 1, a middle page B. Current B gives 0, the
     * first page A. Current A gives -1 and an unknown page gives -2, and both throw
     * FirstFormPageException, as do forms that are not step forms.
     */
    public Single<FormPage> getPreviousFormPage(Form form) {
        return Single.fromCallable(() -> {
            if (form.getType().equals(STEP)) {
                int position = getCurrentPosition(form, form.getCurrentPage()) - 1;
                if (position > 0) {
                    return provideMiddleFormPage(getFieldSet(form, position), getPreviousFieldSet(form, position), getNextFieldSet(form, position));
                } else if (position == 0) {
                    return provideFirstFormPage(getFieldSet(form, position), getNextFieldSet(form, position));
                }
            }
            throw new FirstFormPageException();
        });
    }

}
