/*
 * Framework-fragment base that hosts presenters. Each presenter gets this fragment as its error
 * sink and is registered with the PresenterLifeCycleBinder. onActivityCreated, onResume, onPause,
 * onDestroy and onSaveInstanceState then relay initialize, update, pause, terminate and save to
 * the presenters, each after the superclass call. Presenter errors appear on an ErrorWidget when
 * one is set.
 */
package com.oblera.baseui;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;

/**
 * Base class for all app fragments that should manage presenter lifecycle. <br/>
 *
 * Fragments that extend from BaseFragment are framework fragments, not fragments from support api v4.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class BaseFragment extends Fragment implements ErrorUI {

    protected PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    private ErrorWidget errorWidget;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Initialization waits for onActivityCreated rather than view creation. That way,
        // presenters added in onCreate, onCreateView or onViewCreated are all initialized once,
        // with the restored state, or with null on a fresh start.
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
        // For BasePresenter subclasses this clears pending use-case subscriptions, so results
        // arriving while paused are not delivered.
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

    public void addPresenter(BasePresenter presenter) {
        presenter.setErrorUI(this);
        presenterLifeCycleBinder.add(presenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void showGenericError(UiError uiError) {
        // Without a widget the error is dropped.
        if (errorWidget != null) {
            errorWidget.showError(uiError);
        }
    }
}
