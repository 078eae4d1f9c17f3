/*
 * Keeps one state Bundle per fragment across recreation. onCreate picks the bundle and passes it
 * to the fragment's onLoadState. onSaveInstanceState lets the fragment write into that same
 * bundle, then nests it under EXTRAS_ARGUMENTS, where the next onCreate finds it. Attach and
 * detach are reported to CrashReport.
 */
package com.oblera.scm.nextgenapp.ui.fragments.delegates;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.OnFragmentStateTransition;
import com.oblera.scm.nextgenapp.ui.fragments.TaggableFragment;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

public class StatefulFragmentImplementor<T extends Fragment & TaggableFragment & OnFragmentStateTransition> implements IStatefulFragmentImplementor {

    private static final String EXTRAS_ARGUMENTS = "EXTRAS_ARGUMENTS";

    private T fragment;
    private Bundle state;

    public StatefulFragmentImplementor(T fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        CrashReport.attachFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A saved bundle wins over the fragment's arguments. With neither, state stays null until
        // getState creates an empty one.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRAS_ARGUMENTS)) {
            state = savedInstanceState.getBundle(EXTRAS_ARGUMENTS);
        } else if (fragment.getArguments() != null) {
            // The arguments bundle itself is reused, so values the fragment saves also land in its
            // arguments.
            state = fragment.getArguments();
        }

        // Each fragment using this helper gets options-menu callbacks enabled.
        fragment.setHasOptionsMenu(true);
        fragment.onLoadState(getState());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        Bundle saveState = getState();
        fragment.onSaveState(saveState);
        outState.putBundle(EXTRAS_ARGUMENTS, saveState);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {
        CrashReport.detachFragment(fragment);
    }

    public Bundle getState() {
        // Created lazily so callers never receive null.
        if (state == null) state = new Bundle();
        return state;
    }
}
