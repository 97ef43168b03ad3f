// Stand-in for AppEventsLogger of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which works through Facebook's sign-in and event service, and that service can't be had here:
// only the members this app calls. Nothing is sent anywhere; logged events are kept in memory, in
// order, where a test can read them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppEventsLogger {

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** The events logged so far by every logger, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void trackEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        events.add(new Event(eventName, parameters == null ? null : new Bundle(parameters)));
    }
}
