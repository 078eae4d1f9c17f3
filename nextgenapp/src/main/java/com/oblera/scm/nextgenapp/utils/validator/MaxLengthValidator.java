/*
 * Reports whether a string is longer than a fixed character limit, with the error message given as
 * text or as a resource id.
 */
package com.oblera.scm.nextgenapp.utils.validator;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class MaxLengthValidator extends Validator {

	private int length = 0;

	public MaxLengthValidator(int titleMaxChar, String value, ErrorView errorView, int errorMessage) {
		super(errorView, errorView.getContext().getString(errorMessage), value);
		this.length = titleMaxChar;
	}

	public MaxLengthValidator(int titleMaxChar, String value, ErrorView errorView, String errorMessage) {
		super(errorView, errorMessage, value);
		this.length = titleMaxChar;
	}

	@Override
	public boolean isValid() {
		// Strictly greater: with a limit of 50, 51 characters gives true and 50 gives false.
		return (getValue().length() > length);

	}
}
