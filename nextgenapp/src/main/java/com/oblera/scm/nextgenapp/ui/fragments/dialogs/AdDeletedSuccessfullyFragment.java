/*
 * Shows a confirmation dialog after an ad is deleted, with texts taken from the fragment
 * arguments. onViewCreated fills the inherited dialog frame: a window title, then a body layout
 * with subtitle and body text. It then adds a button row. The "another" button closes the dialog
 * and opens AdInsertActivity, while "back" only closes it.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;

public class AdDeletedSuccessfullyFragment extends CustomDialogFragment {

    public static final String TITLE                        = "title";
    public static final String BODY                         = "body";
    public static final String WINDOW_TITLE                 = "window_title";
    private Button mAnother;
    private Button mBack;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set with the TITLE, BODY and WINDOW_TITLE keys. A fragment shown
        // without arguments fails here with a NullPointerException.
        Bundle bundle = getArguments();
        String windowTitleMessage = bundle.getString(WINDOW_TITLE);
        String titleMessage = bundle.getString(TITLE);
        String bodyMessage = bundle.getString(BODY);

        setTitle(windowTitleMessage);
        setContentView(R.layout.dialog_ad_successfully_deleted_body);
        // These views exist only after setContentView has inflated the body layout into the tree,
        // so the lookups must come after it.
        TextView mTitle = (TextView) view.findViewById(R.id.subtitle_message);
        mTitle.setText(titleMessage);
        TextView mBody = (TextView) view.findViewById(R.id.body_message);
        mBody.setText(bodyMessage);
        setButtonView(R.layout.dialog_ad_successfully_deleted_buttons);

        // Likewise, the buttons can be found only after setButtonView has inflated the button row.
        mAnother = (Button) getView().findViewById(R.id.another);
        mBack = (Button) getView().findViewById(R.id.back);

        mAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(AdDeletedSuccessfullyFragment.this.getActivity(), AdInsertActivity.class);
                startActivity(intent);
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
