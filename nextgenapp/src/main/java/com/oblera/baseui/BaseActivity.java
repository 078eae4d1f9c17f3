/*
 * Base activity that hosts presenters. addPresenter makes the activity the presenter's error sink
 * and registers it in a PresenterLifeCycleBinder. The lifecycle callbacks then relay initialize,
 * update, pause, terminate and save to every registered presenter, each after the framework's own
 * handling. Errors that presenters report reach showGenericError, which draws them on an optional
 * ErrorWidget.
 */
package com.oblera.baseui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;

/**
 * Base class that all activities should extend.<br/>
 * It allows to unify the behavior of all activities having also the possibility to manage the
 * lifecycle of all presenters.
 */
public abstract class BaseActivity extends AppCompatActivity implements ErrorUI {

    protected PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();

    private ErrorWidget errorWidget;

    /**
     * Presenters must be added before onPostCreate, since initialize is relayed only there. Adding
     * a presenter replaces an earlier one that is an instance of its class, so both are never
     * kept.
     */
    public void addPresenter(BasePresenter presenter) {
        presenter.setErrorUI(this);
        presenterLifeCycleBinder.add(presenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void setContentView(int layoutResourceId) {
        super.setContentView(layoutResourceId);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenterLifeCycleBinder.update();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenterLifeCycleBinder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenterLifeCycleBinder.terminate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        presenterLifeCycleBinder.save(outState);
    }

    @Override
    public void showGenericError(UiError uiError) {
        // With no widget set, the error is silently dropped.
        if (errorWidget != null) {
            errorWidget.showError(uiError);
        }
    }
}
