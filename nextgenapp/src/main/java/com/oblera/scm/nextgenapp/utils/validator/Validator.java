/*
 * Base for the validators here: it holds the value under test, the error view to report on and the
 * message to show, and leaves isValid to subclasses. The single-rule subclasses return true when
 * the value hits the condition they test (blank, too long, matching a pattern), while the
 * form-level subclasses return true when their field passed.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public abstract class Validator {

  private String value;
  private ErrorView mErrorView;
  private String mErrorMessage;

  public Validator(ErrorView errorView, String errorMessage) {
    this.mErrorView = errorView;
    this.mErrorMessage = errorMessage;
  }

  public Validator(ErrorView errorView, String errorMessage, String value) {
    this.mErrorView = errorView;
    this.mErrorMessage = errorMessage;
    this.value = value;
  }

  /**
   * Leaves value, view and message all null.
   */
  protected Validator() {

  }

  public String getErrorMessage() {
    return mErrorMessage;
  }

  public ErrorView getErrorView() {
    return mErrorView;
  }

  public void setErrorView(ErrorView errorView) {
    this.mErrorView = errorView;
  }

  public void setErrorMessage(String errorMessage) {
    this.mErrorMessage = errorMessage;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  abstract public boolean isValid();
}
