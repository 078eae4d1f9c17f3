/*
 * Broadcasts form-builder events through one static subject shared by the whole process, so any
 * code can send an event without a reference to its listeners.
 */
package com.oblera.formbuilder.tracker;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class FormTracker {

    /**
     * A PublishSubject does not replay, so a subscriber sees only the events sent after it
     * subscribed.
     */
    private static PublishSubject<FormBuilderEvent> events = PublishSubject.create();

    public static Observable<FormBuilderEvent> getEventsStream() {
        return events;
    }

    public static void send(@NonNull FormBuilderEvent event) {
        events.onNext(event);
    }

}
