/*
 * Tests a string against Android's web URL pattern and carries an error message given as text or
 * as a string resource id.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import android.util.Patterns;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class WebPageValidator extends Validator {

  public WebPageValidator(String value, ErrorView errorView, String errorMessage) {
    super(errorView, errorMessage, value);
  }

  public WebPageValidator(String value, ErrorView errorView, int errorMessage) {
    super(errorView, errorView.getContext().getString(errorMessage), value);
  }

  @Override
  public boolean isValid() {
    // Whole-string match only.
    return (Patterns.WEB_URL.matcher(getValue()).matches());
  }
}
