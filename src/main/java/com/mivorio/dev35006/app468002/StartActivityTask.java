/*
 * Holds an activity and an intent and starts the intent only when run. This lets a launch be
 * passed to code that takes a Runnable, such as LifecycleHelper.launch.
 */
package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent from an activity when run.
 */
final class StartActivityTask implements Runnable {
    private final Activity activity;
    private final Intent intent;

    StartActivityTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void run() {
        activity.startActivity(intent);
    }
}
