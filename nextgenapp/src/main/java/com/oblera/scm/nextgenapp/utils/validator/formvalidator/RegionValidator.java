/*
 * Checks that a region was chosen, storing the result in a flag and setting or clearing the
 * message on the given error view; isValid returns false until validateRegion has run.
 */
package com.oblera.scm.nextgenapp.utils.validator.formvalidator;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.validator.EmptyFieldValidator;
import com.oblera.scm.nextgenapp.utils.validator.Validator;

public class RegionValidator extends Validator {

  private RegionPathApiModel regionNode;
  /**
   * Kept here because the implicit super() leaves the base class's view unset.
   */
  private ErrorView errorView;
  private boolean isValidRegion = false;

  public RegionValidator(RegionPathApiModel regionNode, ErrorView errorView) {
    this.regionNode = regionNode;
    this.errorView = errorView;
  }

  /**
   * Validates the region; FormValidator calls it.
   */
  public void validateRegion() {
    if (regionNode == null) {
      EmptyFieldValidator emptyFieldValidator =
          new EmptyFieldValidator("", errorView, R.string.ad_insert_location_error);
      if (emptyFieldValidator.isValid()) {
        emptyFieldValidator.getErrorView()
            .setErrorMessage(emptyFieldValidator.getErrorMessage());
        isValidRegion = false;
      } else {
        emptyFieldValidator.getErrorView().clearErrorMessage();
        isValidRegion = true;
      }
    } else {
      this.errorView.clearErrorMessage();
      isValidRegion = true;
    }
  }

  public boolean isValid() {
    return isValidRegion;
  }
}
