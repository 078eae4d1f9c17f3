/*
 * After the base onCreate, reads the arguments through the subclass's extractValues and passes the
 * rows to setValues on every creation. The earlier choice is applied only when there is no saved
 * state. Without arguments, nothing is filled.
 */
package com.oblera.scm.nextgenapp.ui.fragments.selectors;

import android.os.Bundle;

import com.oblera.scm.nextgenapp.adapters.ListItem;

import java.util.List;

/**
 * A flat selection list whose rows come from the fragment's arguments (values and labels), with
 * the value chosen before marked.
 */
public abstract class GeneralSelectListFragment<T> extends SelectListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            setValues(extractValues(args));
            if (savedInstanceState == null) {
                setCurrentSelection(args);
            }
        }
    }

    /** The rows the arguments list. */
    protected abstract List<ListItem<T>> extractValues(Bundle args);

    /** Marks the value the arguments say was chosen before. */
    protected abstract void setCurrentSelection(Bundle args);

    /**
     * Receives the rows on every onCreate, after a recreation too.
     */
    protected abstract void setValues(List<ListItem<T>> listItems);
}
