/*
 * Stores the title and message resource ids in the arguments but keeps the answer listener only in
 * a field, then builds a padded message and two buttons, No before Yes. Each button calls dismiss
 * first and then onYes or onNo, so the listener runs after the dismissal is requested. Without a
 * listener, a tap just closes the dialog.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

/**
 * A yes-or-no question; the answer goes to the listener and closes the dialog.
 */
public class QuestionDialog extends CustomDialogFragment {

    public static final String TAG = QuestionDialog.class.getSimpleName();

    public interface OnAnswerListener {
        void onYes();

        void onNo();
    }

    /**
     * Not kept in the arguments, so it is null after the fragment is recreated until
     * setAnswerListener is called again; taps then only dismiss.
     */
    private OnAnswerListener answerListener;

    public static QuestionDialog newInstance(int title, int message, OnAnswerListener listener) {
        QuestionDialog dialog = new QuestionDialog();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        dialog.setArguments(args);
        dialog.setAnswerListener(listener);
        return dialog;
    }

    /**
     * A dialog made again after recreation gets its listener back from whoever shows it.
     */
    public void setAnswerListener(OnAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are resource ids, not strings: newInstance puts ints, and a missing key reads as
        // 0.
        setTitle(getArguments().getInt("title"));
        ViewGroup body = (ViewGroup) view.findViewById(R.id.dialog_body);
        body.removeAllViews();
        TextView message = new TextView(getActivity());
        message.setText(getArguments().getInt("message"));
        int padding = getResources().getDimensionPixelSize(R.dimen.scm_padding_sep);
        message.setPadding(padding, padding, padding, padding);
        body.addView(message);

        ViewGroup buttons = (ViewGroup) view.findViewById(R.id.dialog_buttons);
        buttons.addView(answer(android.R.string.no, false));
        buttons.addView(answer(android.R.string.yes, true));
    }

    /**
     * The flag is captured per button, so one click handler serves both answers.
     */
    private Button answer(int text, final boolean yes) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (answerListener != null) {
                    if (yes) {
                        answerListener.onYes();
                    } else {
                        answerListener.onNo();
                    }
                }
            }
        });
        return button;
    }
}
