package com.mivorio.dev35006.app468002;

import android.app.Activity;

public final class StartupHelper {
    private StartupHelper() {
    }

    /**
     * Sends the session ping when the app has just been started, that is when the activity is the
     * root of its task.
     */
    public static void run(Activity activity) {
        // A page opened over another is not the task root and sends no ping.
        if (activity.isTaskRoot()) {
            AnalyticsTracker2.getInstance().sendSessionPing();
        }
    }
}
