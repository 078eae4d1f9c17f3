package com.oblera.baseui;

import android.os.Bundle;

/**
 * Mediator between the UI and the core of the application.<br/>
 * Declares initialize, save, update, pause and terminate methods to integrate with the
 * {@link PresenterLifeCycleBinder} and facilitate its management.
 */
public abstract class Presenter {

    /**
     * Optional hook; savedState is null on first creation.
     */
    public void initialize(Bundle savedState) {

    }

    public void save(Bundle outState) {

    }

    /**
     * Package-private abstract methods, so only classes in this package can implement them.
     */
    abstract void update();

    abstract void pause();

    abstract void terminate();
}
