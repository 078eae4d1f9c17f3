/*
 * Generic over the view type V, so a host receives a typed view from its fragment, as
 * ThankYouFragment hands over a ThankYouPresenter.View.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.os.Bundle;

/**
 * The activity that hosts a payment step's fragment: told when the fragment's view is ready, so
 * it can attach the step's presenter to that view (savedInstanceState is the fragment's, or null).
 */
public interface BaseFragmentContainer<V> {
    void onViewReady(V view, Bundle savedInstanceState);
}
