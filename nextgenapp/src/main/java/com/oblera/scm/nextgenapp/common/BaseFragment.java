/*
 * Subclasses give a layout ID and may override two hooks, which onCreateView calls in order after
 * binding. The toolbar helpers reach the host activity's support action bar, and onDestroyView
 * releases the view bindings.
 */
package com.oblera.scm.nextgenapp.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the newer screens, as BaseActivity is of the activities: inflates the layout that
 * getLayoutResID() names, binds its views, then lets the subclass prepare the view and its
 * presenter.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutResID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        // Binding comes first so the hooks see bound view fields; the presenter hook runs last,
        // after the view has been prepared.
        unbinder = ButterKnife.bind(this, view);
        onPrepareFragment(view);
        onPreparePresenter();
        return view;
    }

    protected void onPrepareFragment(@NonNull View view) {
    }

    protected void onPreparePresenter() {
    }

    /**
     * The cast requires the host to be an AppCompatActivity; any other host throws
     * ClassCastException.
     */
    protected void setSupportActionBarOnFragment(Toolbar toolbar) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    protected void configureToolbar(Toolbar toolbar, int titleId, boolean displayHomeAsUp) {
        // The toolbar must be installed before getSupportActionBar is read, or there may be no
        // action bar to configure.
        setSupportActionBarOnFragment(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(titleId);
        actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
    }

    protected void finishActivity() {
        getActivity().finish();
    }

    protected ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the bindings are released here and the field is
        // cleared; a second call finds null and does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
