/*
 * Wraps a Google Analytics tracker as a process-wide singleton reached through getInstance. The
 * send methods return quietly while defaultTracker is null, so init must run with a context first.
 * With trackingEnabled false as declared, init creates no tracker and every send is skipped. The
 * first init that yields a tracker while no context is stored also syncs the opt-out setting and
 * installs an exception reporter as the default uncaught exception handler.
 */
package com.mivorio.dev35006.app468002;

import android.content.Context;

public final class AnalyticsTracker2 {
    private static boolean debugMode = true;
    private static boolean trackingEnabled = false;

    private Context appContext;

    private com.google.analytics.tracking.android.GoogleAnalytics googleAnalytics;
    private com.google.analytics.tracking.android.Tracker defaultTracker;

    private AnalyticsTracker2() {
    }

    AnalyticsTracker2(byte b) {
        this();
    }

    public static AnalyticsTracker2 getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public void init(Context context) {
        // Read before appContext is assigned, so the one-time setup below runs only when no
        // context was stored before this call.
        boolean firstInit = appContext == null;

        if (context != null && trackingEnabled) {
            appContext = context.getApplicationContext();

            googleAnalytics = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(context);
            defaultTracker = googleAnalytics.getTracker("UA-XXXXXXXX-X");

            // The "&aip" parameter set to "1" asks the analytics service to anonymize the IP
            // address of every hit from this tracker.
            defaultTracker.set("&aip", "1");
            defaultTracker.set("&av", "4.5.1");
        }

        if (firstInit && defaultTracker != null) {
            boolean optedOut = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(appContext).getAppOptOut();
            AnalyticsTracker.setOptOut(appContext, !optedOut);

            // The local dispatch period is in seconds, so queued hits are sent in batches every
            // 300 seconds, that is five minutes.
            com.google.analytics.tracking.android.GAServiceManager.getInstance().setLocalDispatchPeriod(300);

            // init uncaught exception handler
            final java.lang.Thread.UncaughtExceptionHandler handler =
                    new com.google.analytics.tracking.android.ExceptionReporter(
                            defaultTracker,
                            com.google.analytics.tracking.android.GAServiceManager.getInstance(),
                            java.lang.Thread.getDefaultUncaughtExceptionHandler(),
                            appContext);

            // Make it the default exception handler.
            java.lang.Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    public void sendScreen(String activityName) {
        // Screen views are also skipped while debugMode is true, as it is declared.
        if (!debugMode && defaultTracker != null && trackingEnabled) {
            defaultTracker.set("&cd", activityName);
            defaultTracker.send(com.google.analytics.tracking.android.MapBuilder.createAppView().build());
        }
    }

    public void sendEvent(String category, String action, String label, Long value) {
        if (defaultTracker != null && trackingEnabled) {
            // A null label is replaced by the package name, so every event sent carries a label.
            String realLabel = label != null ? label : "com.mivorio.dev35006.app468002";

            defaultTracker.send(com.google.analytics.tracking.android.MapBuilder.createEvent(category, action, realLabel, value).build());
        }
    }

    public void setOptOut(boolean optOut) {
        if (googleAnalytics != null) {
            googleAnalytics.setAppOptOut(optOut);
        }
    }

    public void sendSessionPing() {
        // Like screen views, the session ping is suppressed while debugMode is true.
        if (!debugMode) {
            sendEvent("" , "", "", 0L);
        }
    }

    public static boolean isDebugMode() { return debugMode; }
}
