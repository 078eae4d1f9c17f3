/*
 * Tests a string against Android's email address pattern and carries an error message given as
 * text or as a string resource id.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import android.util.Patterns;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class EmailValidator extends Validator {

  public EmailValidator(String value, ErrorView errorView, String errorMessage) {
    super(errorView, errorMessage, value);
  }

  public EmailValidator(String value, ErrorView errorView, int errorMessage) {
    super(errorView, errorView.getContext().getString(errorMessage), value);
  }

  @Override
  public boolean isValid() {
    // Returns true only when the entire value matches, not a substring of it.
    return (Patterns.EMAIL_ADDRESS.matcher(getValue()).matches());
  }
}
