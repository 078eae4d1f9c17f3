/*
 * Reports whether a string is shorter than a fixed character minimum, with the error message given
 * as text or as a resource id.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class MinLengthValidator extends Validator {

  private int length = 0;

  public MinLengthValidator(int titleMinCHar, String value, ErrorView errorView, int errorMessage) {
    super(errorView, errorView.getContext().getString(errorMessage), value);
    this.length = titleMinCHar;
  }

  public MinLengthValidator(int titleMinCHar, String value, ErrorView errorView,
      String errorMessage) {
    super(errorView, errorMessage, value);
    this.length = titleMinCHar;
  }

  @Override
  public boolean isValid() {
    // Strictly less: with a minimum of 5, 4 characters gives true and 5 gives false; a null value
    // throws here.
    return (getValue().length() < length);
  }
}
