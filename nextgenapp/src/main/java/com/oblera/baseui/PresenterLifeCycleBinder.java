package com.oblera.baseui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that binds presenters with the life cycle of the view. <br/>
 * Makes sure that the methods of initialize, update, pause, terminate and save are invoked
 * automatically when the view that contains it receives the call.
 */
public class PresenterLifeCycleBinder {

    /**
     * Holds at most one presenter per concrete class, kept in insertion order.
     */
    private List<Presenter> presenters = new ArrayList<>();

    /**
     * Replaces any registered presenter that is an instance of the new one's concrete class. The
     * replacement goes to the end of the list, so it is called last.
     */
    public void add(Presenter presenter) {
        Class clazz = presenter.getClass();
        Presenter presenterToRemove = get(clazz);
        if (presenterToRemove != null) {
            presenters.remove(presenterToRemove);
        }
        presenters.add(presenter);
    }

    @SuppressWarnings("unchecked")
    public <T extends Presenter> T get(Class<T> clazz) {
        T result = null;
        Presenter presenter;

        for (Presenter object : presenters) {
            if (clazz.isInstance(object)) {
                presenter = object;
                result = clazz.cast(presenter);
                break;
            }
        }

        return result;
    }

    void initialize(Bundle savedState) {
        // The index loop reads size on each pass, so presenters added during initialize are also
        // initialized.
        for (int i = 0; i < presenters.size(); i++) {
            presenters.get(i).initialize(savedState);
        }
    }

    void update() {
        // The for-each loops fail with ConcurrentModificationException if a presenter is added
        // during the callback.
        for (Presenter presenter : presenters) {
            presenter.update();
        }
    }

    void pause() {
        for (Presenter presenter : presenters) {
            presenter.pause();
        }
    }

    void terminate() {
        for (Presenter presenter : presenters) {
            presenter.terminate();
        }
    }

    void save(Bundle outState) {
        for (int i = 0; i < presenters.size(); i++) {
            presenters.get(i).save(outState);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    List<Presenter> getPresenters() {
        return presenters;
    }
}
