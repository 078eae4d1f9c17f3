/*
 * Reports whether a string is empty; the message comes as text or as a resource id resolved
 * through the error view's context.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import android.text.TextUtils;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class EmptyFieldValidator extends Validator {

  public EmptyFieldValidator(String value, ErrorView errorView, String errorMessage) {
    super(errorView, errorMessage, value);
  }

  public EmptyFieldValidator(String value, ErrorView errorView, int errorMessage) {
    super(errorView, errorView.getContext().getString(errorMessage), value);
  }

  @Override
  public boolean isValid() {
    // True for null or zero-length values, so here true means the field is blank.
    return (TextUtils.isEmpty(getValue()));
  }
}
