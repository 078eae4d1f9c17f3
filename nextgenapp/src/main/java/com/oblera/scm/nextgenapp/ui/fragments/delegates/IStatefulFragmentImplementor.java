/*
 * Declares the lifecycle callbacks a fragment forwards to a helper that keeps its saved state,
 * plus getState for reaching that state Bundle. The type bound limits it to fragments that are
 * also taggable and receive state transitions.
 */
package com.oblera.scm.nextgenapp.ui.fragments.delegates;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.OnFragmentStateTransition;
import com.oblera.scm.nextgenapp.ui.fragments.TaggableFragment;

public interface IStatefulFragmentImplementor<T extends Fragment & TaggableFragment & OnFragmentStateTransition> {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDetach();

    void onAttach(Activity activity);

    Bundle getState();
}
