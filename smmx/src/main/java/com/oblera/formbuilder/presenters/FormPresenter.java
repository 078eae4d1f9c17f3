/*
 * Adds form lifecycle calls to FieldActions and ImageFieldPresenter. They attach a view, start and
 * stop the presenter, start, clear and save the form, and move between pages. startForm comes
 * either without arguments or with a map of string parameters.
 */
package com.oblera.formbuilder.presenters;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.views.FormViewInterface;

import java.util.Map;

/**
 * What a form screen asks of its presenter, besides the field views' FieldActions.
 */
public interface FormPresenter extends FieldActions, ImageFieldPresenter {

    void clearForm();

    Form getForm();

    boolean isMainFormView();

    void loadNextFormPage();

    void loadPreviousFormPage();

    void onBackPressed();

    void saveForm();

    void setView(FormViewInterface view);

    void start();

    void startForm();

    void startForm(Map<String, String> params);

    void stop();
}
