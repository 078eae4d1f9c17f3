/*
 * Sets up a single-line edit text whose keyboard action is search. The search action or an Enter
 * key event calls submit, which trims the text and checks it against the configured maximum length
 * before calling the listener. When no listener is set, submitting does nothing.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.config.ConfigContainer;

/**
 * The search box of the toolbar: the keyboard's search key submits the text, or reports an error
 * when the text is longer than the site allows.
 */
public class CustomSearchView extends AppCompatEditText {

    public interface OnSubmitListener {
        void onSearchSubmit(String newTextSearch);

        void onSearchError(String text);
    }

    private OnSubmitListener submitListener;

    public CustomSearchView(Context context) {
        this(context, null);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handled events return true, so the keyboard's default action does not also run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    submit();
                    return true;
                }
                return false;
            }
        });
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * The trimmed text, or null when there is none.
     */
    public String getSearchText() {
        // getText is checked for null before use; text made only of whitespace also counts as
        // none.
        String text = getText() != null ? getText().toString().trim() : "";
        return TextUtils.isEmpty(text) ? null : text;
    }

    private void submit() {
        if (submitListener == null) {
            return;
        }
        String text = getSearchText();
        int maximum = ConfigContainer.getConfig().getMaximumFreeTextLength();
        // Text that is too long is reported cut to the maximum: with a maximum of 5, "bicycles"
        // reaches onSearchError as "bicyc".
        if (text != null && text.length() > maximum) {
            submitListener.onSearchError(text.substring(0, maximum));
        } else {
            // An empty or blank box is submitted as null.
            submitListener.onSearchSubmit(text);
        }
    }
}
