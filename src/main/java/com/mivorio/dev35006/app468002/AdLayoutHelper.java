package com.mivorio.dev35006.app468002;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdLayoutHelper {
    private AdLayoutHelper() {
    }

    /**
     * Inflates a network's layout into the placeholder and returns the new view; layout id 0 means
     * there is no layout, and null is returned.
     */
    static View inflateAdView(View placeholder, int layoutResId) {
        if (layoutResId == 0) {
            return null;
        }
        // The placeholder must be a ViewGroup, or this cast throws.
        final ViewGroup group = (ViewGroup) placeholder;
        // With attachToRoot false the group's layout params apply, yet the ad view itself is
        // returned; it is added next.
        final View adView = LayoutInflater.from(group.getContext()).inflate(layoutResId, group, false);
        group.addView(adView);
        return adView;
    }
}
