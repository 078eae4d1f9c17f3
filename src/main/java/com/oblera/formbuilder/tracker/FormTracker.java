package com.oblera.formbuilder.tracker;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.q_2;

import ol.a_2;

/**
 * Process-wide event bus; the stream is static, so every subscriber sees events from every form.
 */
public class FormTracker {

    private static a_2<FormBuilderEvent> events = a_2.c();

    public static q_2<FormBuilderEvent> getEventsStream() {
        return events;
    }

    /**
     * Delivered synchronously on the caller's thread to whoever is subscribed at that moment.
     */
    public static void send(@NonNull FormBuilderEvent event) {
        events.onNext(event);
    }

}
