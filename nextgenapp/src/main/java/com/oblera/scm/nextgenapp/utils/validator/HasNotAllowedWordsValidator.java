/*
 * Reports whether any part of a string matches a pattern of disallowed words, where the pattern
 * and the message each come as text or as a string resource id.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HasNotAllowedWordsValidator extends Validator {

  private String regexWords;

  public HasNotAllowedWordsValidator(String value, String regexNotAllowWords, ErrorView errorView,
      String errorMessage) {
    super(errorView, errorMessage, value);
    this.regexWords = regexNotAllowWords;
  }

  public HasNotAllowedWordsValidator(String value, int regexNotAllowWords, ErrorView errorView,
      int errorMessage) {
    super(errorView, errorView.getContext().getString(errorMessage), value);
    this.regexWords = errorView.getContext().getString(regexNotAllowWords);
  }

  @Override
  public boolean isValid() {
    // Compiled again on every call; nothing is cached.
    Pattern p = Pattern.compile(regexWords);
    Matcher m = p.matcher(getValue());
    // find() succeeds on the first matching substring, so true means the value contains a
    // disallowed word.
    return (m.find());
  }
}
