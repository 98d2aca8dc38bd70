package com.google.analytics.tracking.android;

/**
 * Stand-in for the Google Analytics v3 dispatcher (see GoogleAnalytics): it keeps the dispatch
 * period; there is nothing to dispatch.
 */
public final class GAServiceManager {
    private static final GAServiceManager INSTANCE = new GAServiceManager();

    private int dispatchPeriodSeconds;

    private GAServiceManager() {
    }

    public static GAServiceManager getInstance() {
        return INSTANCE;
    }

    public void setLocalDispatchPeriod(int seconds) {
        dispatchPeriodSeconds = seconds;
    }
}
