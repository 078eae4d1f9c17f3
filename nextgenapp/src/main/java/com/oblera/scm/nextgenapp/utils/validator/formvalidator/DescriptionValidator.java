/*
 * Runs the description through empty, minimum-length and maximum-length checks in that order and
 * stores whether it passed. The first check that reports a problem writes its message to the
 * shared error view and stops; each check passed before it clears the view. isValid returns false
 * until validateDescription has run.
 */
package com.oblera.scm.nextgenapp.utils.validator.formvalidator;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.validator.EmptyFieldValidator;
import com.oblera.scm.nextgenapp.utils.validator.MaxLengthValidator;
import com.oblera.scm.nextgenapp.utils.validator.MinLengthValidator;
import com.oblera.scm.nextgenapp.utils.validator.Validator;

import java.util.ArrayList;

public class DescriptionValidator extends Validator {

  private boolean isValidDescription = false;

  public DescriptionValidator(String text, ErrorView errorView) {
    super(errorView, null, text);
  }

  public void validateDescription() {
    ArrayList<Validator> descriptionValidators = new ArrayList<Validator>();

    EmptyFieldValidator emptyFieldValidator =
        new EmptyFieldValidator(getValue(), getErrorView(), R.string.insert_ad_no_description_error);
    // Both limits are read from the app config on each validateDescription call.
    MinLengthValidator minLengthValidator = new MinLengthValidator(
        ConfigContainer.getConfig().getDescriptionMinimumLength(), getValue(), getErrorView(),
        R.string.ad_insert_desc_min_char_error);
    MaxLengthValidator maxLengthValidator = new MaxLengthValidator(
        ConfigContainer.getConfig().getDescriptionMaximumLength(), getValue(), getErrorView(),
        R.string.ad_insert_desc_max_char_error);

    descriptionValidators.add(emptyFieldValidator);
    descriptionValidators.add(minLengthValidator);
    descriptionValidators.add(maxLengthValidator);

    // With a minimum of 10 and text "hello": the empty check is false, so the view is cleared and
    // the flag set true; then 5 < 10 is true, so the minimum message is shown, the flag goes false
    // and the loop ends before the maximum check. A null text stops at the empty check, so no
    // length is ever read from null.
    for (Validator validator : descriptionValidators) {
      if (validator.isValid()) {
        validator.getErrorView().setErrorMessage(validator.getErrorMessage());
        isValidDescription = false;
        break;
      } else {
        validator.getErrorView().clearErrorMessage();
        isValidDescription = true;
      }
    }
  }

  public boolean isValid() {
    return isValidDescription;
  }
}
