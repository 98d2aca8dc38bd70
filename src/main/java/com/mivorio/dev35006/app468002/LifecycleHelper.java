package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hands each page's lifecycle to the ad networks.
 */
public final class LifecycleHelper {
    private LifecycleHelper() {
    }

    /**
     * Unless the position is NONE, the primary network shows its banner in the layout; when it
     * shows nothing, the fallback order is asked to fill the layout.
     */
    public static void onCreate(Activity activity, LinearLayout layout, AdPosition position) {
        AdManager.dispatchOnCreate(activity);
        // With NONE neither network is asked; the fallback runs only when the primary network
        // returns false.
        if (position != AdPosition.NONE && !new LeadBoltAdView().show(activity, layout, position)) {
            // A fresh AdManager with its fallback index reset is built for each fill.
            final AdManager adManager = new AdManager();
            adManager.resetFallbackIndex();
            adManager.populateView(activity, layout);
        }
    }

    public static void onStart(Activity activity) {
        AdManager.prepareAdNetworks();
    }

    public static void onResume(Activity activity) {
        AdManager.dispatchOnResume(activity);
    }

    public static void onPause(Activity activity) {
        AdManager.dispatchOnPause(activity);
    }

    public static void onStop(Activity activity) {
        AdManager.prepareAdNetworksRetry();
    }

    public static void onDestroy(Activity activity) {
        AdManager.reset();
    }

    public static void onBackPressed(Activity activity) {
        AdManager.reset();
    }

    public static void prepare() {
        AdManager.prepareAdNetworks();
    }

    /**
     * Runs the task at once on the calling thread; nothing is deferred.
     */
    public static void launch(Activity activity, Runnable task) {
        task.run();
    }
}
