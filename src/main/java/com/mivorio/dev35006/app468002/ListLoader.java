package com.mivorio.dev35006.app468002;

import android.content.Context;

/**
 * Tells whether the app's page navigation is of a given type.
 */
public final class ListLoader {
    /**
     * The app's navigation type, read from the resources on the first call and kept.
     */
    private String navigationType;

    public boolean load(Context context, String type) {
        if (navigationType == null) {
            navigationType = context.getString(R.string.navigation_type);
        }
        // A null type gives false; the value is cached per ListLoader instance.
        return navigationType.equals(type);
    }
}
