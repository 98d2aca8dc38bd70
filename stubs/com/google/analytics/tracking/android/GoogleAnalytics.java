package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics v3, an analytics service that no registry serves and that is not
 * rebuilt here: it keeps the app opt-out and one tracker per id, and sends nothing.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();
    private boolean appOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker getTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Reads the app opt-out. */
    public boolean getAppOptOut() {
        return appOptOut;
    }

    /** Sets the app opt-out. */
    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }
}
