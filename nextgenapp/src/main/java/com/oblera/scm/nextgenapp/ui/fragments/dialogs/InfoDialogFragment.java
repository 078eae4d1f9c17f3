/*
 * Builds its view from the arguments newInstance stores: the title string, a padded message and
 * the buttons named by a bit mask. Texts and click listeners are plain fields set after
 * construction and before the view is created. They are not put in the arguments, so after
 * recreation they are back to the defaults (OK, Cancel, no listener) unless set again.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

/**
 * A message with its buttons: the third argument of newInstance says which, as flags (1 the
 * positive button, 2 the negative one, 3 both). A button without a listener just closes.
 */
public class InfoDialogFragment extends CustomDialogFragment {

    public static final int BUTTON_POSITIVE = 1;
    public static final int BUTTON_NEGATIVE = 2;

    private int positiveText = android.R.string.ok;
    private int negativeText = android.R.string.cancel;
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    public static InfoDialogFragment newInstance(String title, String message, int buttons) {
        InfoDialogFragment dialog = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("buttons", buttons);
        dialog.setArguments(args);
        return dialog;
    }

    public void setPositiveText(int positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(int negativeText) {
        this.negativeText = negativeText;
    }

    public void setOKClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getArguments().getString("title"));
        ViewGroup body = (ViewGroup) view.findViewById(R.id.dialog_body);
        body.removeAllViews();
        TextView message = new TextView(getActivity());
        message.setText(getArguments().getString("message"));
        int padding = getResources().getDimensionPixelSize(R.dimen.scm_padding_sep);
        message.setPadding(padding, padding, padding, padding);
        body.addView(message);

        ViewGroup buttons = (ViewGroup) view.findViewById(R.id.dialog_buttons);
        // A missing "buttons" key means positive only. The mask is tested bit by bit, so 3 gives
        // both buttons, 0 gives none, and other bits are ignored.
        int flags = getArguments().getInt("buttons", BUTTON_POSITIVE);
        // The negative button is added first, so it comes before the positive one in the
        // container.
        if ((flags & BUTTON_NEGATIVE) != 0) {
            buttons.addView(button(negativeText, cancelClickListener));
        }
        if ((flags & BUTTON_POSITIVE) != 0) {
            buttons.addView(button(positiveText, okClickListener));
        }
    }

    /**
     * The listener is captured when the button is built, so setting one after onViewCreated does
     * not change buttons already shown.
     */
    private Button button(int text, final View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A given listener replaces the default action entirely and must dismiss the dialog itself
        // if it should close; only when there is no listener does the tap call dismiss.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }
}
