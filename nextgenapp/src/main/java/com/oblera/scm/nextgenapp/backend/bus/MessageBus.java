/*
 * Wraps an Otto bus whose ThreadEnforcer.MAIN rejects calls made off the main thread. post hands
 * such messages to a main-thread Handler, while register and unregister must themselves be called
 * on the main thread.
 */
package com.oblera.scm.nextgenapp.backend.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's message bus over Otto. Subscribers are called on the main thread: a message posted
 * from another thread is handed to the main thread first.
 */
public class MessageBus {

    private final Bus bus = new Bus(ThreadEnforcer.MAIN);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(final Object message) {
        // On the main thread, subscribers run before post returns; from any other thread the
        // message is queued and delivered later, in the order it was posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(message);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    bus.post(message);
                }
            });
        }
    }
}
