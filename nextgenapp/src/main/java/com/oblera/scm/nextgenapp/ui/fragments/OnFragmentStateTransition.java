package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;

/**
 * Lets a fragment keep its state in a Bundle supplied by its owner.
 */
public interface OnFragmentStateTransition {

    /**
     * Stores information about the Fragment state that may later be restored
     * by invoking the {@link OnFragmentStateTransition#onLoadState(Bundle)} method.
     *
     * @param state the state to be saved
     */
    void onSaveState(Bundle state);

    /**
     * Restores the Fragment state previously saved by
     * the {@link OnFragmentStateTransition#onSaveState(Bundle)}.
     *
     * @param state the state to be loaded
     */
    void onLoadState(Bundle state);
}
