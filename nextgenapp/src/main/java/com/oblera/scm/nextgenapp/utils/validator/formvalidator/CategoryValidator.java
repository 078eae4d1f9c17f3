/*
 * Checks that an ad category was chosen, keeps the outcome in a flag and sets or clears the
 * message on the error view; isValid returns false until validateCategory has run.
 */
package com.oblera.scm.nextgenapp.utils.validator.formvalidator;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.validator.EmptyFieldValidator;
import com.oblera.scm.nextgenapp.utils.validator.Validator;

public class CategoryValidator extends Validator {

  private DbCategoryNode category;
  /**
   * Kept here because the implicit super() leaves the base class's view and message unset.
   */
  private ErrorView errorView;
  private boolean isValidCategoryField = false;

  public CategoryValidator(DbCategoryNode category, ErrorView errorView) {
    this.category = category;
    this.errorView = errorView;
  }

  public void validateCategory() {
    if (category == null) {
      // The empty check runs on a fixed empty string, so isEmpty("") is true and a missing
      // category always shows the category error and marks the field invalid.
      EmptyFieldValidator emptyFieldValidator =
          new EmptyFieldValidator("", errorView, R.string.ad_insert_category_error);
      if (emptyFieldValidator.isValid()) {
        emptyFieldValidator.getErrorView()
            .setErrorMessage(emptyFieldValidator.getErrorMessage());
        isValidCategoryField = false;
      } else {
        emptyFieldValidator.getErrorView().clearErrorMessage();
        isValidCategoryField = true;
      }
    } else {
      isValidCategoryField = true;
      errorView.clearErrorMessage();
    }
  }

  public boolean isValid() {
    return isValidCategoryField;
  }
}
