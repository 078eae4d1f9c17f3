/*
 * Attaches a focus listener to a LabeledEditText that clears a linked ErrorView whenever
 * getLabel() returns non-empty text at the moment focus changes.
 */
package com.oblera.scm.nextgenapp.shops.util;

import android.text.TextUtils;
import android.view.View;

import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.LabeledEditText;

public class ViewUtils {

    public static void onContactFocusChangeListener(final LabeledEditText labeledEditText, final ErrorView errorView) {
        labeledEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(final View v, final boolean hasFocus) {
                // Runs on both gaining and losing focus because hasFocus is ignored; an empty
                // label leaves any error already shown in place.
                if (!isEmptyField(labeledEditText)) {
                    errorView.clearErrorMessage();
                }
            }
        });
    }

    private static boolean isEmptyField(final LabeledEditText editText) {
        return TextUtils.isEmpty(editText.getLabel());
    }
}
