/*
 * Forwards every lifecycle callback of this support-library fragment to one
 * StatefulFragmentImplementor built around it, so subclasses share that behaviour and read the
 * kept bundle through getState. Entry callbacks (attach, create, start, resume, save) call super
 * first and then the implementor. Exit callbacks (pause, stop, detach) call the implementor first
 * and super last, so the implementor still acts while the fragment is fully in the state it is
 * leaving.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.delegates.StatefulFragmentImplementor;

/**
 * Base of the app's screens: keeps one state bundle across recreation (the arguments at first),
 * handed to onLoadState when the fragment is created and to onSaveState when it is saved, and
 * tells the crash reporting which screens are open.
 */
public abstract class StatefulFragment extends Fragment implements TaggableFragment, OnFragmentStateTransition {

    /**
     * Built during field initialisation with this fragment, so it exists before onAttach; every
     * callback below goes through this single instance.
     */
    private final StatefulFragmentImplementor<StatefulFragment> implementor = new StatefulFragmentImplementor<>(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        implementor.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        implementor.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        implementor.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        implementor.onResume();
    }

    @Override
    public void onPause() {
        implementor.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        implementor.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        implementor.onStop();
        super.onStop();
    }

    @Override
    public void onDetach() {
        implementor.onDetach();
        super.onDetach();
    }

    /**
     * Shows the text as the title of the screen that holds this fragment.
     */
    public void setActivityTitle(String title) {
        // getActivity is null before attach and after detach; the title is then simply not set.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void setActivityTitle(int titleResId) {
        if (getActivity() != null) {
            getActivity().setTitle(titleResId);
        }
    }

    /**
     * The fragment's state: what was saved, or else its arguments; never null.
     */
    public Bundle getState() {
        return implementor.getState();
    }
}
