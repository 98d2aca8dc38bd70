/*
 * Holds the single AnalyticsTracker2, created when getInstance first touches this class.
 */
package com.mivorio.dev35006.app468002;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker2 instance = new AnalyticsTracker2((byte) 0);

}
