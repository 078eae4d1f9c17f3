/*
 * Support-library fragment base that mirrors the framework version. addPresenter wires the
 * fragment in as the presenter's error sink and registers it with the binder. The fragment
 * lifecycle then drives the presenters' initialize, update, pause, terminate and save calls, each
 * after the superclass runs.
 */
package com.oblera.baseui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;

public abstract class BaseSupportV4Fragment extends Fragment implements ErrorUI {

    protected PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    private ErrorWidget errorWidget;

    /**
     * Call this before onActivityCreated, since initialize is relayed only there; presenters added
     * later never receive it.
     */
    public void addPresenter(BasePresenter presenter) {
        presenter.setErrorUI(this);
        presenterLifeCycleBinder.add(presenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenterLifeCycleBinder.update();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterLifeCycleBinder.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenterLifeCycleBinder.terminate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        presenterLifeCycleBinder.save(outState);
    }

    @Override
    public void showGenericError(UiError uiError) {
        // Errors that arrive before setErrorWidget, or when none is set, are dropped rather than
        // queued.
        if (errorWidget != null) {
            errorWidget.showError(uiError);
        }
    }
}
