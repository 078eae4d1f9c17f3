/*
 * Lifecycle for location sources: setup with a Context first, then start and stop.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;

public interface GeolocationInterface {

    public abstract void start();

    public abstract void stop();

    public void setup(Context context);
}
