/*
 * Collects per-field checks for an ad form: each checkForm method builds that field's validator,
 * runs it at once, which sets or clears the field's error view, and appends it to a list. validate
 * then reports whether every stored validator passed.
 */
package com.oblera.scm.nextgenapp.utils.validator.formvalidator;

import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.validator.Validator;

import java.util.ArrayList;

public class FormValidator {

  /**
   * Never cleared, so calling a checkForm method again adds a second entry and earlier results
   * still count.
   */
  private ArrayList<Validator> validators = new ArrayList<Validator>();

  public void checkFormTitle(String text, ErrorView errorView) {
    TitleValidator titleValidator = new TitleValidator(text, errorView);
    titleValidator.validateTitle();
    addValidator(titleValidator);
  }

  public void checkFormDescription(String text, ErrorView errorView) {
    DescriptionValidator descriptionValidator = new DescriptionValidator(text, errorView);
    descriptionValidator.validateDescription();
    addValidator(descriptionValidator);
  }

  public void checkFormCategory(DbCategoryNode category, ErrorView errorView) {
    CategoryValidator categoryValidator = new CategoryValidator(category, errorView);
    categoryValidator.validateCategory();
    addValidator(categoryValidator);
  }

  public void checkFormRegion(RegionPathApiModel regionNode, ErrorView errorView) {
    RegionValidator regionValidator = new RegionValidator(regionNode, errorView);
    regionValidator.validateRegion();
    addValidator(regionValidator);
  }

  private void addValidator(Validator validator) {
    validators.add(validator);
  }

  public boolean validate() {
    // Starts false, so a form with no checks added is reported invalid.
    boolean isValidForm = false;
    for (Validator validator : validators) {
      if (validator.isValid()) {
        // isValid only reads a stored flag, so the second call gives the same answer as the first.
        isValidForm = validator.isValid();
      } else {
        isValidForm = false;
        break;
      }
    }
    return isValidForm;
  }
}
