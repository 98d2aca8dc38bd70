package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.content.Context;

/**
 * Hands the pages' analytics calls on to the shared AnalyticsTracker2.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void init(Activity activity) {
        AnalyticsTracker2.getInstance().init(activity);
    }

    /**
     * The label goes out as the screen name; the activity is not used.
     */
    public static void startSession(Activity activity, String label) {
        AnalyticsTracker2.getInstance().sendScreen(label);
    }

    public static void endSession(Activity activity) {
        // Nothing to end: queued hits go out on the tracker's own 300-second dispatch.
    }

    public static void sendScreen(String activityName) {
        AnalyticsTracker2.getInstance().sendScreen(activityName);
    }

    /**
     * The context is not used; the setting goes to the shared instance.
     */
    public static void setOptOut(Context context, boolean optOut) {
        AnalyticsTracker2.getInstance().setOptOut(optOut);
    }
}
