/*
 * Shows the screen offered after an ad is submitted, in one of two modes chosen by its arguments.
 * In the default mode, back starts a new ad through the parent controller and the list button
 * opens the remote list. When the arguments carry IS_EDITING_AD, back is hidden, the list button
 * and message switch to edit wording, and the button only finishes the activity.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.config.ConfigContainer;

public class ManagementAdExtraActionsFragment extends StatefulFragment {
    public final static String TAG = ManagementAdExtraActionsFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        M.getAccountManager();

        View rootView = inflater.inflate(R.layout.management_ad_extra_actions, container, false);

        ConfigContainer.getConfig();

        View btnBack = rootView.findViewById(R.id.management_ad_extra_action_back);
        // The cast requires the parent to be a ManagementAdControllerFragment; any other parent
        // makes the click throw ClassCastException.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ManagementAdControllerFragment)getParentFragment()).onInsertNewAd();
            }
        });

        // Only the presence of the key counts, not its value, so a false IS_EDITING_AD still
        // selects edit mode. Null or missing arguments give the default mode.
        if(getArguments() == null || !getArguments().containsKey("IS_EDITING_AD")) {
            View btnGoto = rootView.findViewById(R.id.management_ad_extra_action_goto_ad_list);
            btnGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = RemoteListActivity.newIntent(getActivity());
                    // These flags bring an existing list activity forward and drop any activities
                    // above it; this activity then finishes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            });
        } else {
            // Edit mode hides the new-ad button set up above.
            btnBack.setVisibility(View.GONE);
            Button btnActionGoToList = (Button) rootView.findViewById(R.id.management_ad_extra_action_goto_ad_list);
            // The same button that opens the list in default mode gets the edited-ad label here.
            btnActionGoToList.setText(getString(R.string.ad_edited_my_ads));
            btnActionGoToList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            TextView tv = (TextView) rootView.findViewById(R.id.management_ad_extra_action_message);
            tv.setText(getString(R.string.ad_edited_success_label));
        }

        return rootView;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSaveState(Bundle state) {
        // No-op
    }

    @Override
    public void onLoadState(Bundle state) {
        // No-op
    }

    public static ManagementAdExtraActionsFragment newInstance(Bundle args) {
        ManagementAdExtraActionsFragment fragment = new ManagementAdExtraActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
