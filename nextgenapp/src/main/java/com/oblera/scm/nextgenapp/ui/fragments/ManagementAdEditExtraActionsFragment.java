/*
 * Shows the extra-actions screen with two buttons: one asks the parent controller to start a new
 * ad, the other finishes the hosting activity.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;

public class ManagementAdEditExtraActionsFragment extends StatefulFragment {
    public final static String TAG = ManagementAdEditExtraActionsFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no options menu items.
        setHasOptionsMenu(false);
    }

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


        View btnGoto = rootView.findViewById(R.id.management_ad_extra_action_goto_ad_list);
        // Only closes the hosting activity; it starts no other screen.
        btnGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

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

    public static ManagementAdEditExtraActionsFragment newInstance(Bundle args) {
        // The given bundle becomes this fragment's arguments.
        ManagementAdEditExtraActionsFragment fragment = new ManagementAdEditExtraActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
