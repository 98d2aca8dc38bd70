/*
 * Fills a hit's parameter map under Analytics field keys; build returns a copy.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics v3 hit builder (see GoogleAnalytics): it builds a hit's
 * parameters.
 */
public final class MapBuilder {
    private final Map<String, String> hit = new HashMap<String, String>();

    private MapBuilder(String hitType) {
        hit.put("&t", hitType);
    }

    public static MapBuilder createAppView() {
        return new MapBuilder("appview");
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        final MapBuilder builder = new MapBuilder("event");
        builder.hit.put("&ec", category);
        builder.hit.put("&ea", action);
        builder.hit.put("&el", label);
        builder.hit.put("&ev", value == null ? null : value.toString());
        return builder;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(hit);
    }
}
