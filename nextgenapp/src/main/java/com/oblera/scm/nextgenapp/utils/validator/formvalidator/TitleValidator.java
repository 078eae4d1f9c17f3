/*
 * Runs an ad title through six checks in a fixed order (blank, too long, disallowed words, email
 * address, web address, too short) and stores whether it passed. The first check that reports a
 * problem shows its message on the shared error view and stops; each one passed before it clears
 * the view. Limits come from the app config and the word pattern from a string resource. isValid
 * returns false until validateTitle has run.
 */
package com.oblera.scm.nextgenapp.utils.validator.formvalidator;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.validator.EmailValidator;
import com.oblera.scm.nextgenapp.utils.validator.EmptyFieldValidator;
import com.oblera.scm.nextgenapp.utils.validator.HasNotAllowedWordsValidator;
import com.oblera.scm.nextgenapp.utils.validator.MaxLengthValidator;
import com.oblera.scm.nextgenapp.utils.validator.MinLengthValidator;
import com.oblera.scm.nextgenapp.utils.validator.Validator;
import com.oblera.scm.nextgenapp.utils.validator.WebPageValidator;

import java.util.ArrayList;

public class TitleValidator extends Validator {

  private boolean isValidTitle = false;

  public TitleValidator(String text, ErrorView errorView) {
    super(errorView, null, text);
  }

  public void validateTitle() {
    EmptyFieldValidator notEmptyFieldValidator =
        new EmptyFieldValidator(getValue(), getErrorView(), R.string.ad_insert_title_error);
    MinLengthValidator minLengthValidator =
        new MinLengthValidator(ConfigContainer.getConfig().getTitleMinimumLength(), getValue(),
            getErrorView(), R.string.ad_insert_min_characters_error);
    MaxLengthValidator maxLengthValidator =
        new MaxLengthValidator(ConfigContainer.getConfig().getTitleMaximumLength(), getValue(),
            getErrorView(), R.string.ad_insert_max_characters_error);
    HasNotAllowedWordsValidator hasNotAllowedWordsValidator = new HasNotAllowedWordsValidator(
        getValue(), R.string.regex_not_allowed_words, getErrorView(),
        R.string.ad_insert_not_allowed_words_error);
    // The email and web address checks share one message, so either kind of title gets the same
    // error.
    EmailValidator emailValidator = new EmailValidator(getValue(), getErrorView(),
        R.string.ad_insert_not_email_or_webpage_error);
    WebPageValidator webPageValidator = new WebPageValidator(getValue(), getErrorView(),
        R.string.ad_insert_not_email_or_webpage_error);
    ArrayList<Validator> titleConditionsValidations = new ArrayList<Validator>();
    titleConditionsValidations.add(notEmptyFieldValidator);
    titleConditionsValidations.add(maxLengthValidator);
    titleConditionsValidations.add(hasNotAllowedWordsValidator);
    titleConditionsValidations.add(emailValidator);
    titleConditionsValidations.add(webPageValidator);
    // The minimum length is checked last, so a short title that also contains a disallowed word
    // shows the word error instead.
    titleConditionsValidations.add(minLengthValidator);

    // With a maximum of 50, a 60-character title clears the view after the blank check, then shows
    // the maximum-length message and stops, so the later checks never run.
    for (Validator validator : titleConditionsValidations) {
      if (validator.isValid()) {
        validator.getErrorView().setErrorMessage(validator.getErrorMessage());
        isValidTitle = false;
        break;
      } else {
        validator.getErrorView().clearErrorMessage();
        isValidTitle = true;
      }
    }
  }

  public boolean isValid() {
    return isValidTitle;
  }
}
