package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.view.View;

/**
 * Fills an ad placeholder from the fallback order of the ad networks.
 */
public interface AdFallbackHandler {
    /**
     * Restarts the fallback order before the next fill.
     */
    void resetFallbackIndex();

    void populateView(Activity activity, View adPlaceholderView);
}
