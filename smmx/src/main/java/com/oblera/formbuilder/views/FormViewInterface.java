/*
 * Describes every call the form presenter makes on its screen: queries for the form shown and
 * whether this is the main screen, and callbacks for loading, paging, saving, clearing, submitting
 * and opening field pickers. NullView answers each with a neutral value or does nothing, so a
 * presenter can keep calling after the screen is gone without null checks.
 */
package com.oblera.formbuilder.views;

import com.oblera.formbuilder.entities.EmptyFormIdentifier;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.entities.FormPage;

/**
 * The form screen, as FormBuilderPresenter drives it.
 */
public interface FormViewInterface {

    /**
     * NullView answers EmptyFormIdentifier.INSTANCE here, so the result is never null from it.
     */
    FormIdentifier getFormIdentifier();

    boolean isMainFormView();

    void moveToField(String fieldName);

    void onBackPressed();

    void onClearForm();

    void onCloseForm();

    void onFailedClearForm(Throwable error);

    /**
     * Receives the key of the single field that changed, not the whole form.
     */
    void onFieldUpdated(String fieldKey);

    void onFormCleared();

    void onFormLoaded();

    void onFormNotLoaded(Throwable error);

    void onFormPageLoaded(FormPage formPage);

    void onFormPageNotLoaded(Throwable error);

    void onFormSaved();

    /**
     * The result is untyped and passed on as given, alongside the form that was submitted.
     */
    void onFormSubmitted(Object result, Form form);

    void onFormUnsubmitted(Throwable error);

    void onLoadForm();

    void onLoadFormPage();

    void onOpenActivity(Field field);

    void onSaveForm();

    void onSaveFormFailed(Throwable error);

    void onSubmitForm();

    /**
     * Stands in while no screen is attached, so late results reach nothing.
     */
    class NullView implements FormViewInterface {

        @Override
        public FormIdentifier getFormIdentifier() {
            // A shared empty identifier instead of null means callers need no check.
            return EmptyFormIdentifier.INSTANCE;
        }

        @Override
        public boolean isMainFormView() {
            // False, so a detached screen is never treated as the main form view.
            return false;
        }

        /**
         * This and every other void callback below is empty, so results arriving late are dropped.
         */
        @Override
        public void moveToField(String fieldName) {
        }

        @Override
        public void onBackPressed() {
        }

        @Override
        public void onClearForm() {
        }

        @Override
        public void onCloseForm() {
        }

        @Override
        public void onFailedClearForm(Throwable error) {
        }

        @Override
        public void onFieldUpdated(String fieldKey) {
        }

        @Override
        public void onFormCleared() {
        }

        @Override
        public void onFormLoaded() {
        }

        @Override
        public void onFormNotLoaded(Throwable error) {
        }

        @Override
        public void onFormPageLoaded(FormPage formPage) {
        }

        @Override
        public void onFormPageNotLoaded(Throwable error) {
        }

        @Override
        public void onFormSaved() {
        }

        @Override
        public void onFormSubmitted(Object result, Form form) {
        }

        @Override
        public void onFormUnsubmitted(Throwable error) {
        }

        @Override
        public void onLoadForm() {
        }

        @Override
        public void onLoadFormPage() {
        }

        @Override
        public void onOpenActivity(Field field) {
        }

        @Override
        public void onSaveForm() {
        }

        @Override
        public void onSaveFormFailed(Throwable error) {
        }

        @Override
        public void onSubmitForm() {
        }
    }
}
